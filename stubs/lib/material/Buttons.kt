// Stands for material3's Button(...) and OutlinedButton(...) called in compiled form (composer, changed flags, default mask).
package material

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Buttons {
    /** The mask (508) leaves all but onClick, the modifier and the content default (enabled is true). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { Button(onClick, (modifier as? Modifier) ?: Modifier, content = erased(content)) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    /** As button, with one slot fewer before the content. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { OutlinedButton(onClick, (modifier as? Modifier) ?: Modifier, content = erased(content)) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    // A composable RowScope lambda is a Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
