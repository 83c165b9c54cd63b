// Compose ui's Modifier.clip (obfuscated static form), as the sale rows shape their cards; p and o are coerceIn, as app/dialog/SwitchLambda.kt calls them.
package ga

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic
    fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
