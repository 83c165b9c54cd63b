// Compose ui's LayoutNodeDrawScope (obfuscated; b drawContent, e its CanvasDrawScope, B toPx), as DispatchLambda mode 2 draws the cursor line. Library internals that no job reaches.
package a2

class i0_2 {
    val e = CanvasDrawScope()

    fun b() {}

    fun B(value: Float): Float = value

    class CanvasDrawScope {
        val e = DrawParams()
        var h: j1.k0.AndroidPaint? = null

        fun d(): Long = 0L
    }

    class DrawParams {
        val c = Canvas()
    }

    class Canvas {
        @Suppress("UNUSED_PARAMETER")
        fun q(start: Long, end: Long, paint: j1.k0.AndroidPaint) {}
    }
}
