// Stands for Compose foundation's Spacer(modifier) called in compiled form (composer).
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutSpacers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
