package app.pos.screen

import app.ui.theme.PosColors

/** What the sale screen's list items (ListContentBuilder, PosSaleComposables) take from the screen. */
class SaleHandlers(val colors: PosColors)
