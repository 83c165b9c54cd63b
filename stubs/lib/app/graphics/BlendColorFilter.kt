// Compose ui-graphics' BlendModeColorFilter (renamed): colour, blend mode and the platform filter, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

class BlendColorFilter(val color: Long, val blendMode: Int, val filter: Any)
