// Compose ui-text's VisualTransformation companion (obfuscated holder, e: None), as settingsTextField shows plain text.
package p2

import androidx.compose.ui.text.input.VisualTransformation

object f0_2 {
    @JvmField val e: VisualTransformation = VisualTransformation.None
}
