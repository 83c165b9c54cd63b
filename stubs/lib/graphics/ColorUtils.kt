// Stands for Compose ui-graphics' Color.copy(alpha = ...), called with the alpha first.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
