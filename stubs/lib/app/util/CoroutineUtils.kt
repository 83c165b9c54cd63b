// Compose ui's Size(width, height) packing and foundation's isSelectionHandleInVisibleBound (renamed holder), as app/scope/SwitchLambda.kt and app/coroutines2/SelectionUpdateListener.kt use them. Library internals that no job reaches.
package app.util

object CoroutineUtils {
    fun size(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    @Suppress("UNUSED_PARAMETER")
    fun isTouchWithinBounds(manager: Any?, isStartHandle: Boolean): Boolean = false
}
