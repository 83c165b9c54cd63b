package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colour set, as the sign-in screens read it. */
data class PosColors(
    val background: Color,
    val surface: Color,
    val border: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textHint: Color,
    val accent: Color,
    val error: Color,
    val fieldBackground: Color,
    val fieldBorder: Color,
)
