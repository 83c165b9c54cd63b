// Stands for Compose foundation's Arrangement.spacedBy(space).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun SpacedArrangement(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
