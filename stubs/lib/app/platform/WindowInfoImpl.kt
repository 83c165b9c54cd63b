// Compose ui's WindowInfoImpl (renamed), as app/coroutines2/SelectionUpdateListener.kt reads the window focus. Library internals that no job reaches.
package app.platform

class WindowInfoImpl : WindowInfo {
    fun isWindowFocused(): Boolean = false
}
