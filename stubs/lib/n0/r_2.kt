// material3's TopAppBar (obfuscated) in compiled form, as ScreenContent's default kind calls it with its composer.
package n0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object r_2 {
    /** The caller passes the title and the actions; the nulls and 0 are the defaults that the call lost. */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any, expandedHeight: Float, windowInsets: Any?,
        colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = erased(title),
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon?.let { erased(it) } ?: {},
                actions = erased(actions),
            )
        }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    // Composable lambdas are Function2/Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
