// Compose foundation's Modifier.defaultMinSize(minWidth, minHeight) with raw dp values, and fillMaxWidth(fraction), as app/ui/keyed/ComposeLambda.kt calls them on the file class SizeKt.
package layout

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeFunctions {
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
