// Compose foundation-layout's padding (obfuscated static forms): j is padding(horizontal, vertical) with its default mask (bit 0: horizontal left out), h is padding(all), as the decompiled sale rows pad.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Number, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.toFloat().dp)

    @JvmStatic
    fun h(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
}
