// Compose foundation's default grid span (renamed holder; DEFAULT: no span lambda, one cell each), as LazyListLambda kind 1 passes it.
package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object GridSpans {
    @JvmField
    val DEFAULT: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null
}
