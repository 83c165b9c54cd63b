package screens

/** The KDS grid's view model (LazyListLambda kind 1) is app.pos.ui2.KdsViewModel. */
typealias KdsViewModel = app.pos.ui2.KdsViewModel
