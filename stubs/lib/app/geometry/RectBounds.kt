// Compose ui's Rect (renamed): edges, width and height, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.geometry

class RectBounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
