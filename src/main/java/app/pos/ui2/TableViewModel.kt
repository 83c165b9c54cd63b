package app.pos.ui2

/** The tables view model under the name most of the tables code uses. */
typealias TableViewModel = TablesViewModel
