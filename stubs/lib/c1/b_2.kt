// Compose ui's Alignment companion (obfuscated): l BottomCenter, o CenterVertically, p Start, as the decompiled layouts align.
package c1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val l: Alignment = Alignment.BottomCenter
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
}
