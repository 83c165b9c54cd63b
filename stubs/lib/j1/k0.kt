// Compose ui-graphics' RectangleShape (obfuscated holder, field a_3), as the sale rows pass it to background; g() is its Paint() factory, whose AndroidPaint the drawing code sets under obfuscated names (library internals that no job reaches).
package j1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object k0 {
    @JvmField
    val a_3: Shape = RectangleShape

    fun g(): AndroidPaint = AndroidPaint()

    @Suppress("UNUSED_PARAMETER")
    class AndroidPaint {
        val a: Int = 0
        val b: Any? = android.graphics.Paint()
        val d: Any? = null

        fun b(): Int = 0

        fun c(): Int = 0

        fun e(blendMode: Int) {}

        fun f(color: Long) {}

        fun g(shader: Any?) {}

        fun h(filterQuality: Int) {}

        fun j(cap: Int) {}

        fun k(join: Int) {}

        fun l(width: Float) {}

        fun m(style: Int) {}
    }
}
