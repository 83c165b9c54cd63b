// Compose ui's materializeModifier(modifier, composer) and Modifier.then (obfuscated static forms), as the layout nodes materialize and chain their modifiers.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
