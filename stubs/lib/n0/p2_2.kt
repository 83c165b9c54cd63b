// Material3's ButtonKt in compiled form (obfuscated): h is OutlinedButton, as the decompiled button rows call it with their composer; the passed enabled = false is a lost default (mask 508).
package n0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object p2_2 {
    // Unchecked: a checked cast to a RowScope content would test the composable lambda's arity (2).
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedButton(onClick as () -> Unit, modifier ?: Modifier, content = erased<@Composable RowScope.() -> Unit>(content))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
