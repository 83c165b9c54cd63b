// Compose foundation-layout's fillMaxWidth (obfuscated static form), as the decompiled sale rows size their cards.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
