// Compose foundation's text-field state (obfuscated), as MultiStepCoroutine.kt reads its text delegate; d() its layout result (a the TextLayoutResult: a its input, b its MultiParagraph, c its size, c(offset) the cursor rect, j(start, end) a path), v the selection paint, w the selection color, x and y the selection states, as ActionDispatcher mode 3 and DispatchLambda mode 2 draw with them. Library internals that no job reaches.
package f0

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect

class v0_2 {
    val a = Delegate()
    val v = j1.k0.AndroidPaint()
    val w: Long = 0L
    val x: State<Any?> = mutableStateOf(null)
    val y: State<Any?> = mutableStateOf(null)

    fun d(): LayoutResultProxy? = null

    class Delegate {
        val b: Any? = null
        val g: Any? = null
        val h: Any? = null
    }

    class LayoutResultProxy {
        val a = TextLayoutResult()
    }

    class TextLayoutResult {
        val a = LayoutInput()
        val b = Paragraphs()
        val c: Long = 0L

        @Suppress("UNUSED_PARAMETER")
        fun c(offset: Int): Rect = Rect.Zero

        @Suppress("UNUSED_PARAMETER")
        fun j(start: Int, end: Int): Any? = null
    }

    class LayoutInput {
        val b = TextStyle()
        val f: Int = 0
    }

    class TextStyle {
        val a = SpanStyle()

        fun b(): Long = 0L
    }

    class SpanStyle {
        val a: u2.l_2.ForegroundStyle = u2.l_2.a
        val m: u2.j? = null
        val n: j1.n0_2? = null
        val p: l1.e_2? = null
    }

    class Paragraphs {
        val c: Boolean = false
        val d: Float = 0f
        val e: Int = 0
        val h: List<Any?> = emptyList()
    }
}
