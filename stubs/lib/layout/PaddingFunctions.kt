// Compose foundation's Modifier.padding(paddingValues), as app/ui/keyed/ComposeLambda.kt calls it on the file class PaddingKt.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

object PaddingFunctions {
    fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
