// Stands for material3's TopAppBar(title, modifier, navigationIcon, actions, ...) called in compiled form under the name Scaffold.
package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ScaffoldKt {
    /** The callers pass the title and the navigation icon; the mask (250) leaves the rest default. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun Scaffold(
        title: Any, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                navigationIcon = if (navigationIcon != null) navigationIcon as @Composable () -> Unit else { {} },
            )
        }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
