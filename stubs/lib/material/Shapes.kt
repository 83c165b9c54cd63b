// material3's shape token lookup (renamed holder; the tokens are internal to the library), as app/ui/keyed/ComposeLambda.kt branch 12 calls it: plain, a rectangle. Library internals that no job reaches.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @Suppress("UNUSED_PARAMETER")
    fun shape(key: Int, composer: Composer): Shape = RectangleShape
}
