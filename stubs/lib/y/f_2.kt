// Compose foundation's Arrangement.spacedBy (obfuscated constructor form, the space in dp), as the decompiled rows space their children.
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun f_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
