// Compose ui's RoundRect (renamed): edges and the four packed corner radii, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.geometry

class ShaderRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftRadius: Long, val topRightRadius: Long, val bottomRightRadius: Long, val bottomLeftRadius: Long,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}
