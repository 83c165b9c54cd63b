// The sales screen's UI state as app/coroutines2/LaunchEffect.kt kind 2 names it (app.pos.effects.PosEffects does this job in the running app). Library internals that no job reaches.
package layout

class LayoutState(val mode: LayoutMode)
