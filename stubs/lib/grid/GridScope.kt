// Compose foundation's LazyGridIntervalContent (renamed; internal), as the grid builder (LazyListLambda kind 1) adds an interval to it: it holds the real LazyGridScope and hands intervals.addInterval on to its items(count, key, span, contentType, itemContent).
package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

class GridScope(val scope: LazyGridScope) {
    val intervals = Intervals()

    inner class Intervals {
        fun addInterval(count: Int, interval: GridInterval) =
            scope.items(count, interval.key, interval.span, interval.type, erased<@Composable LazyGridItemScope.(Int) -> Unit>(interval.item))
    }
}

/** An item lambda in compiled form passed where Kotlin types a composable one (no cast check by arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
