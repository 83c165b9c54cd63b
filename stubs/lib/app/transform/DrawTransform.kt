// Compose ui-graphics' DrawTransform (renamed): its draw context, translate and scale, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.transform

import app.drawscope.DrawScope

@Suppress("UNUSED_PARAMETER")
class DrawTransform(val drawContext: DrawScope.Context) {
    fun translate(dx: Float, dy: Float) {
        drawContext.canvas().translate(dx, dy)
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        drawContext.canvas().scale(scaleX, scaleY)
    }
}
