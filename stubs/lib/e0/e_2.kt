// Compose foundation's RoundedCornerShape(size.dp) (obfuscated), as the decompiled sale rows shape their cards.
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Number): Shape = RoundedCornerShape(size.toFloat().dp)
}
