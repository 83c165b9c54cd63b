// Compose ui-text's FontWeight companion (obfuscated): j Medium, k SemiBold, l Bold, as the decompiled rows weight their text.
package o2

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val j: FontWeight = FontWeight.Medium
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
}
