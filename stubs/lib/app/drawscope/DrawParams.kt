// Compose ui-graphics' Stroke (renamed): width, miter, cap, join and the compiled default mask, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.drawscope

class DrawParams(val width: Float, val miter: Float, val cap: Int, val join: Int, val mask: Int)
