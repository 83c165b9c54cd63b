// Compose ui's Size(width, height) packing (renamed holder), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.util

object CoroutineUtils {
    fun size(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
