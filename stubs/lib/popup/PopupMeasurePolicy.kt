// Compose ui's popup measure policy (renamed object; internal to the library), as app/ui/keyed/ComposeLambda.kt sets it on the popup's layout node: plain, every child at the given constraints, placed at the origin. Library internals that no job reaches.
package popup

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object PopupMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        return layout(constraints.minWidth, constraints.minHeight) { placeables.forEach { it.place(0, 0) } }
    }
}
