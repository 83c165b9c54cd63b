// Compose ui-graphics' ContentDrawScope (obfuscated; E() its draw context, whose c() is the canvas: f drawPath, n save, m restore, j translate), as ActionDispatcher mode 3 draws the text selection. Library internals that no job reaches.
package l1

class d_2 {
    private val context = DrawContext()

    fun E(): DrawContext = context

    class DrawContext {
        private val canvas = Canvas()

        fun c(): Canvas = canvas
    }

    class Canvas {
        @Suppress("UNUSED_PARAMETER")
        fun f(path: Any?, paint: j1.k0.AndroidPaint) {}

        fun n() {}

        fun m() {}

        @Suppress("UNUSED_PARAMETER")
        fun j(dx: Float, dy: Float) {}
    }
}
