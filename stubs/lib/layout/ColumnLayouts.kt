// Compose foundation's columnMeasurePolicy under the holder name app/ui/keyed/ComposableWrapper.kt calls; the same call as layout.ColumnLayout.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnLayouts {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
