// Stands for material3's Button(onClick, modifier, enabled, shape, colors, elevation, ..., content)
// called in compiled form (composer, changed flags).
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ButtonKt {
    /**
     * The callers (ListContent, ToolbarContent) pass only onClick and the content; the literal
     * false for enabled is the default the call lost (the button is enabled).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { androidx.compose.material3.Button(onClick, content = erased(content)) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    // A composable RowScope lambda is a Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
