// Compose ui-graphics' RectangleShape (obfuscated holder, field a_3), as the decompiled sale rows pass it to background.
package j1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object k0 {
    @JvmField
    val a_3: Shape = RectangleShape
}
