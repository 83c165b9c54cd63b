/*
 * Draws a settings page whose title and body both follow kind. Kind 0 uses the appearance title;
 * every other kind uses the printers title. SectionContent gets the same kind.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R
import androidx.compose.runtime.internal.composableLambdaInstance

/** "settings/appearance" (kind 0, SectionContent 0: the theme) and "settings/printers" (kind 1, SectionContent 1: the printer list). */
class AppearanceScreens(val nav: NavHostController, val settings: SettingsViewModel, val kind: Int) : NavScreen() {
    /**
     * remember has no keys, so the lambda instance is made once where this composes. A later
     * change of settings or kind at the same spot would not rebuild it.
     */
    @Composable
    override fun Content() = SettingsPage(
        if (kind == 0) R.string.settings_appearance else R.string.settings_printers, nav,
        remember { composableLambdaInstance(1114218707, true, SectionContent(settings, kind)) }.asContent(),
    )
}
