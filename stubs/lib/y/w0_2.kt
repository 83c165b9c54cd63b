// Compose foundation-layout's OffsetNode (obfuscated; r x, s y, v rtlAware), as ActionDispatcher mode 13 places its child. Library internals that no job reaches.
package y

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class w0_2 {
    val r: Dp = 0.dp
    val s: Dp = 0.dp
    val v: Boolean = false
}
