// Compose ui's popup semantics block, { popup() } (renamed holder), as app/ui/keyed/ComposeLambda.kt marks the popup's content with it.
package popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupBlocks {
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
