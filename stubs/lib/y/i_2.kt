// Compose foundation's Arrangement (obfuscated holder): a Start, c Top, e Center, as the decompiled rows and columns arrange.
package y

import androidx.compose.foundation.layout.Arrangement

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.Vertical = Arrangement.Center
}
