// material3's TextButton (obfuscated) in compiled form, as the decompiled dialog buttons (ScreenContent) call it with their composer.
package n0

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object p2_2 {
    /**
     * The callers pass the click, the content and the literal false for enabled, the default that
     * the decompiled call lost (the button is enabled).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun i(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { TextButton(onClick, modifier ?: Modifier, content = erased(content)) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    // A composable RowScope lambda is a Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
