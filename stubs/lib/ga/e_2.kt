// Compose ui's Modifier.clip (obfuscated static form), as the decompiled sale rows shape their cards.
package ga

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic
    fun l(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
