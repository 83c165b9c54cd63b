// material3's Switch(checked, onCheckedChange, modifier, enabled, colors) in compiled form (obfuscated); the literal false for enabled is the default the call lost.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Switch(checked, onCheckedChange, modifier ?: Modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
