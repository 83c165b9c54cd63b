// Compose foundation-layout's size modifiers (obfuscated holder): c fillMaxWidth (the field: the full-width element), e height, n width, as the rows and screens size themselves.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun n(width: Float): Modifier = Modifier.width(width.dp)
}
