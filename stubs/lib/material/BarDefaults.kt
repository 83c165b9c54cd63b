// material3's NavigationBar sizes (renamed holder; internal tokens): the bar's minimum height (raw dp, 80) and the item spacing (8 dp), as app/ui/keyed/ComposeLambda.kt branch 11 reads them. Library internals that no job reaches.
package material

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BarDefaults {
    val minHeight: Float get() = 80f
    val itemSpacing: Dp get() = 8.dp
}
