// Compose foundation-layout's padding (obfuscated static forms): j is padding(horizontal, vertical) with its default mask (bit 0: horizontal left out), h is padding(all), k is padding(start, top, end, bottom) with its default mask (bits 0-3: that side left out), as the rows and screens pad.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Number, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = vertical.toFloat().dp)

    @JvmStatic
    fun h(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}
