// Compose foundation's LazyGridInterval (renamed; internal): key, span, content type and item lambda of one interval, as LazyListLambda kind 1 builds it.
package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridInterval(
    val key: ((Int) -> Any)?,
    val span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    val type: (Int) -> Any?,
    val item: Any,
)
