package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R

/** "settings/appearance" (kind 0, SectionContent 0: the theme) and "settings/printers" (kind 1, SectionContent 1: the printer list); until their bodies join, the frame. */
class AppearanceScreens(val nav: NavHostController, val settings: SettingsViewModel, val kind: Int) : NavScreen() {
    @Composable
    override fun Content() = SettingsPage(if (kind == 0) R.string.settings_appearance else R.string.settings_printers, nav)
}
