package app.pos.ui

/** The KDS tab's view model (PosScreenLambda tab 3) is app.pos.ui2.KdsViewModel. */
typealias KdsViewModel = app.pos.ui2.KdsViewModel
