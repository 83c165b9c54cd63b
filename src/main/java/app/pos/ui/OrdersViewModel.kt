package app.pos.ui

import app.pos.ui2.SaleOpsViewModel

/** The recent-sales tab's view model (PosScreenLambda tab 2) is SaleOpsViewModel. */
internal typealias OrdersViewModel = SaleOpsViewModel
