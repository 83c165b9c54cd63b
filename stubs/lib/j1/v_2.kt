// Compose ui-graphics' Color helpers (obfuscated holder): b is Color.copy(alpha) (on a Color, or on the packed Long), d is the packed color's alpha, as the decompiled screens dim their texts.
package j1

import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmStatic
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
