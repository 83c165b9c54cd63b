// Compose ui-graphics' CanvasDrawScope (renamed): its draw context and draw params, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.drawscope

import android.graphics.Canvas

class DrawCache {
    val drawParams = Params()
    val drawContext = DrawScope.Context(null, Canvas(), 0L)

    fun size(): Long = drawParams.size

    fun center(): Long = size()

    class Params {
        var density: Any? = null
        var layoutDirection: Any? = null
        var canvas: Canvas? = null
        var size: Long = 0L
    }
}
