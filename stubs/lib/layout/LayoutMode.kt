// The sales screen's view mode (app.pos.ui2.ViewMode, renamed), as app/coroutines2/LaunchEffect.kt kind 2 compares it.
package layout

typealias LayoutMode = app.pos.ui2.ViewMode
