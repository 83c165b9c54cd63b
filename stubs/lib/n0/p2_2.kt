// material3's buttons and card in compiled form (obfuscated merged holder): b Button, h OutlinedButton, i TextButton (also the dialog buttons of ScreenContent), c ElevatedCard. Where a default mask is passed, bit 2 set means enabled was left out (enabled); i has no mask and its literal false is the lost default.
package n0

import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object p2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Button(onClick, modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled, content = erased(content))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedButton(onClick as () -> Unit, modifier ?: Modifier, enabled = defaults and 4 != 0 || enabled, content = erased(content))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun i(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { TextButton(onClick, modifier ?: Modifier, content = erased(content)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same TextButton called in source form with named arguments (PosScreenLambda's printer card). */
    @Composable
    fun i(onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) = TextButton(onClick, content = content)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ElevatedCard(modifier ?: Modifier, content = erased(content)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    // A composable RowScope/ColumnScope lambda is a Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
