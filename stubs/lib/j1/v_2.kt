// Compose ui-graphics' Color helpers (obfuscated holder): b is Color.copy(alpha) (on a Color, or on the packed Long), d is the packed color's alpha, as the screens dim their texts; b also the Unspecified value, and v_2(value) the boxed Color (a its value), as ActionDispatcher mode 3 picks its highlight.
package j1

import androidx.compose.ui.graphics.Color

object v_2 {
    val b: Long = Color.Unspecified.value.toLong()

    operator fun invoke(value: Long): Boxed = Boxed(value)

    class Boxed(val a: Long)

    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
