// Stands for material3's FilterChip(selected, onClick, label, ...) called in compiled form (composer, changed flags).
package material

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Chips {
    /** The caller passes selected, onClick and the label; the literal false for enabled is the lost default (true). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun filterChip(
        selected: Boolean, onClick: () -> Unit, label: Any, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { FilterChip(selected, onClick, label as @Composable () -> Unit) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
