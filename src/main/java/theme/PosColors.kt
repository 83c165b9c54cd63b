package theme

/** The sale rows' colors (PosSaleComposables) are the app's PosColors. */
typealias PosColors = app.ui.theme.PosColors
