// Compose ui-graphics' DrawScope (renamed): drawContext(), and drawRect/drawPath with their compiled default masks, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.drawscope

import android.graphics.Canvas
import app.graphics.ComposeColor

interface DrawScope {
    fun drawContext(): Context

    class Context(var transform: Any?, private var canvas: Canvas, private var size: Long) {
        fun canvas(): Canvas = canvas

        fun size(): Long = size

        fun setSize(size: Long) {
            this.size = size
        }
    }

    @Suppress("UNUSED_PARAMETER")
    companion object {
        fun drawRectDefault(scope: DrawCache, color: ComposeColor, size: Long, mask: Int) {}

        fun drawPathDefault(scope: DrawCache, path: Any?, color: ComposeColor?, alpha: Float, style: DrawParams?, mask: Int) {}
    }
}
