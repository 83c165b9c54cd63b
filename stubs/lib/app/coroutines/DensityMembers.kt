// Compose ui-unit's Density.roundToPx(Dp) under its obfuscated name M, as ActionDispatcher modes 13 and 14 place their children.
package app.coroutines

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun Density.M(value: Dp): Int = value.roundToPx()
