// Compose ui-graphics' draw-context restore after a clipped layer draw (renamed): restores the canvas and the size, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.descriptors

import app.drawscope.DrawScope

object CanvasRestorer {
    fun restore(context: DrawScope.Context, size: Long) {
        context.canvas().restore()
        context.setSize(size)
    }
}
