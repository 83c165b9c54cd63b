// foundation's BorderModifierNode (renamed): width, shape, brush and cache, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

import app.draw.DrawInfo
import app.graphics.ComposeColor

class ScrollState(val width: Float, val shape: Shape, val brush: ComposeColor?) {
    var cache: ScrollPosition? = null

    interface Shape {
        fun createOutline(size: Long, layoutDirection: Any?, density: DrawInfo): Any
    }
}
