// Stands for Compose ui's Alignment (the members called).
package ui

import androidx.compose.ui.Alignment

object Alignments {
    val Top: Alignment.Vertical get() = Alignment.Top
    val Start: Alignment.Horizontal get() = Alignment.Start
    val columnAlignment: Alignment.Horizontal get() = Alignment.Start
    val CenterVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val rowAlignment: Alignment.Vertical get() = Alignment.CenterVertically
}
