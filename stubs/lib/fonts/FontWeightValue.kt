// Stands for Compose ui-text's FontWeight (the members called).
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    val SemiBold: FontWeight get() = FontWeight.SemiBold
}
