// Compose foundation's Modifier.background(color, shape) with a packed color, as app/ui/keyed/ComposeLambda.kt calls it on the file class BackgroundKt.
package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundFunctions {
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
