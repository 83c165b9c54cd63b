package viewmodel

/** The sales view model, as SuspendTask kind 16 and PosSaleComposables name it. */
typealias PosViewModel = app.pos.ui2.SalesViewModel
