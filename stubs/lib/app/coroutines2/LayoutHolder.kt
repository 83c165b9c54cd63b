// Compose foundation's TextLayoutResultProxy (renamed), as app/coroutines2/SelectionUpdateListener.kt reads and sets its coordinates. Library internals that no job reaches.
package app.coroutines2

import app.layout.LayoutResult

class LayoutHolder(val layout: Any?) {
    var innerCoordinates: LayoutResult? = null
    var decorationCoordinates: LayoutResult? = null
}
