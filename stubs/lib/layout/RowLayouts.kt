// Compose foundation's rowMeasurePolicy under the holder name app/ui/keyed/ComposeLambda.kt calls; the same call as layout.RowLayout.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowLayouts {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
