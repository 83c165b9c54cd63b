// material3's ColorScheme and Typography fields and RowScope.weight under their compiled (obfuscated) names, as TypefaceLoader's screens read them: ColorScheme.q onSurface, .w error; Typography.g titleLarge.
package app.font

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier

internal val ColorScheme.q get() = onSurface
internal val ColorScheme.w get() = error
internal val Typography.g get() = titleLarge
internal fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
