// material3's FilterChip(selected, onClick, label, modifier, enabled, ...) in compiled form (obfuscated); the literal false for enabled is the default the decompiled call lost.
package n0

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        selected: Boolean, onClick: () -> Unit, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            FilterChip(selected, onClick, label as @Composable () -> Unit, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
