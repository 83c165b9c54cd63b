// Compose ui's Alignment companion (obfuscated): l BottomCenter, n Top, o CenterVertically, p Start, q CenterHorizontally, as the decompiled layouts align.
package c1

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val l: Alignment = Alignment.BottomCenter
    @JvmField val n: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val q: Alignment.Horizontal = Alignment.CenterHorizontally
}
