/*
 * Resolves a ThemeMode into light or dark. It then provides both the app's PosColors and a
 * matching Material 3 scheme to everything composed inside PosTheme.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ThemeMode

/**
 * Static local: code read outside PosTheme gets the Light set, and a change of value recomposes
 * the whole provided content.
 */
val LocalPosColors = staticCompositionLocalOf { PosColors.Light }

/** The screens read their colours here. */
object PosThemeTokens {
    val colors: PosColors
        /**
         * ReadOnlyComposable, because the getter only reads the current value and emits no UI.
         */
        @Composable @ReadOnlyComposable get() = LocalPosColors.current
}

/** Applies the theme setting: the app's colours and a matching material colour scheme. */
@Composable
fun PosTheme(mode: ThemeMode, content: @Composable () -> Unit) {
    val dark = when (mode) {
        // SYSTEM follows the device's dark setting and updates when that setting changes.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    val colors = if (dark) PosColors.Dark else PosColors.Light
    val scheme = if (dark) {
        // Only primary, background, surface and error come from PosColors; every other scheme
        // colour keeps Material's default.
        darkColorScheme(primary = colors.accent, background = colors.background, surface = colors.surface, error = colors.error)
    } else {
        lightColorScheme(primary = colors.accent, background = colors.background, surface = colors.surface, error = colors.error)
    }
    // The provider wraps MaterialTheme, so content sees both the app colours and the scheme.
    CompositionLocalProvider(LocalPosColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
