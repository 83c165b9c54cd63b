package handlers

/** The list builders' colors (LazyListLambda, passed on to the rows) are the app's PosColors. */
typealias UiHandler = app.ui.theme.PosColors
