/*
 * Groups the eleven colours the screens draw with and defines a Light set and a Dark set in the
 * companion. PosTheme picks one and provides it through LocalPosColors. Being a data class, a set
 * can be copied with single colours changed.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colours, one set for the light theme and one for the dark. */
data class PosColors(
    val background: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val border: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textHint: Color,
    val error: Color,
    val accent: Color,
    val fieldBackground: Color,
    val fieldBorder: Color,
) {
    companion object {
        /**
         * Each hex value is ARGB with an FF alpha, so every colour is fully opaque.
         */
        val Light = PosColors(
            background = Color(0xFFF4F5F7),
            surface = Color(0xFFFFFFFF),
            surfaceVariant = Color(0xFFEEF0F3),
            border = Color(0xFFE1E4E8),
            textPrimary = Color(0xFF1B1F24),
            textSecondary = Color(0xFF5B6470),
            textHint = Color(0xFF98A1AC),
            error = Color(0xFFD93025),
            accent = Color(0xFF1E6FD9),
            fieldBackground = Color(0xFFF8F9FB),
            fieldBorder = Color(0xFFD5D9DE),
        )
        /**
         * Backgrounds and surfaces go dark here while text goes light, and accent and error are
         * lighter than in Light.
         */
        val Dark = PosColors(
            background = Color(0xFF121417),
            surface = Color(0xFF1C1F24),
            surfaceVariant = Color(0xFF262A30),
            border = Color(0xFF30353C),
            textPrimary = Color(0xFFECEFF3),
            textSecondary = Color(0xFFAAB2BC),
            textHint = Color(0xFF6F7883),
            error = Color(0xFFFF6B5E),
            accent = Color(0xFF4C93F0),
            fieldBackground = Color(0xFF22262B),
            fieldBorder = Color(0xFF3A4047),
        )
    }
}
