// Compose foundation's selectable-group semantics block, { selectableGroup() } (renamed holder), as app/ui/keyed/ComposeLambda.kt marks a navigation bar's row with it.
package properties

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object SemanticsBlocks {
    val containerBlock: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}
