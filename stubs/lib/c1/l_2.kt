// Compose ui's Modifier companion (obfuscated holder, field a: the empty Modifier), as the decompiled sale rows start their modifiers.
package c1

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val a: Modifier = Modifier
}
