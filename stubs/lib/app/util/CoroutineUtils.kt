// Compose foundation's isSelectionHandleInVisibleBound (renamed holder), as app/coroutines2/SelectionUpdateListener.kt shows or hides the handles. Library internals that no job reaches.
package app.util

object CoroutineUtils {
    @Suppress("UNUSED_PARAMETER")
    fun isTouchWithinBounds(manager: Any?, isStartHandle: Boolean): Boolean = false
}
