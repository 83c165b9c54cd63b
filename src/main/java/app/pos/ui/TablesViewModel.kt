package app.pos.ui

/** The tables view model, as PosScreenLambda, DeferredAction2 and OrderActionLambda import it. */
typealias TablesViewModel = app.pos.ui2.TablesViewModel
