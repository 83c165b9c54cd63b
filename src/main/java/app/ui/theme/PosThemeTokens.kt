package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightPosColors = PosColors(
    background = Color(0xFFF4F5F7),
    surface = Color(0xFFFFFFFF),
    border = Color(0xFFE3E5EA),
    textPrimary = Color(0xFF1B1D22),
    textSecondary = Color(0xFF5F6470),
    textHint = Color(0xFF9AA0AB),
    accent = Color(0xFF1F7A5C),
    error = Color(0xFFC62828),
    fieldBackground = Color(0xFFF8F9FB),
    fieldBorder = Color(0xFFD5D8DF),
)

/** The app's theme values, read inside composables. */
object PosThemeTokens {
    val colors: PosColors
        @Composable get() = LightPosColors
}
