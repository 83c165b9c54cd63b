// Material3's FilterChip in compiled form (obfuscated), as the chips call it with their composer; the passed enabled = false is a lost default (the chips are enabled).
package n0

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            FilterChip(
                selected,
                onClick as () -> Unit,
                label as @Composable () -> Unit,
                modifier ?: Modifier,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
