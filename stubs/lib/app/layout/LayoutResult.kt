// Compose ui's LayoutCoordinates (renamed), as app/coroutines2/SelectionUpdateListener.kt stores and measures them. Library internals that no job reaches.
package app.layout

interface LayoutResult {
    fun isAttached(): Boolean

    fun boundsOf(other: LayoutResult, clip: Boolean): Any?
}
