// Compose ui's materializeModifier(modifier, composer) (obfuscated static form), as the decompiled layout nodes materialize their modifiers.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
