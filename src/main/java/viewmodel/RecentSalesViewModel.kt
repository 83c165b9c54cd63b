package viewmodel

import app.pos.ui2.SaleOpsViewModel

/** The recent-sale rows' view model (PosSaleComposables kind 3) is SaleOpsViewModel. */
internal typealias RecentSalesViewModel = SaleOpsViewModel
