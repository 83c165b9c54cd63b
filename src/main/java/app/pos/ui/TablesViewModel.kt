package app.pos.ui

/** The tables view model, as PosScreenLambda, ViewModelOperation and OrderActionLambda import it. */
typealias TablesViewModel = app.pos.ui2.TablesViewModel
