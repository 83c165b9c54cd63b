// Stands for Compose foundation's Arrangement (the members called).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    val Top: Arrangement.Vertical get() = Arrangement.Top
    val columnArrangement: Arrangement.Vertical get() = Arrangement.Top
    val Start: Arrangement.Horizontal get() = Arrangement.Start
    val rowArrangement: Arrangement.Horizontal get() = Arrangement.Center
    val defaultArrangement: Arrangement.Horizontal get() = Arrangement.Start
}
