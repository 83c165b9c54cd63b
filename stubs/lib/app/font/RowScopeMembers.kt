// Compose foundation's RowScope.weight under its compiled (obfuscated) name a, as TypefaceLoader's screens call it.
package app.font

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

internal fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
