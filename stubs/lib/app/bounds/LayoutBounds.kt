// Compose ui's boundsInWindow (renamed holder), as app/coroutines2/SelectionUpdateListener.kt measures a text field. Library internals that no job reaches.
package app.bounds

import app.layout.LayoutResult

object LayoutBounds {
    @Suppress("UNUSED_PARAMETER")
    fun boundsInWindow(coordinates: LayoutResult): Any? = null
}
