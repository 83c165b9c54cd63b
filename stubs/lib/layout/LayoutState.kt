// The sales screen's UI state (app.pos.ui2.PosUiState, renamed), as app/coroutines2/LaunchEffect.kt kind 2 reads its view mode.
package layout

typealias LayoutState = app.pos.ui2.PosUiState
