package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R

/**
 * The "settings" hub. Its body is FormContent (OpenSessionCard: lock now = onCancel, switch cashier
 * = onDelete, sign out = onSave, the dashboard, and the rows that call onNavigate with a settings
 * route), which joins the build with PosComposables' screens; until then the frame.
 */
class SettingsTitleScreen(
    val nav: NavHostController,
    val settings: SettingsViewModel,
    val onCancel: () -> Unit,
    val onDelete: () -> Unit,
    val onSave: () -> Unit,
    val onNavigate: (String) -> Unit,
    val openBrowser: OpenBrowserRef,
) : NavScreen() {
    @Composable
    override fun Content() = SettingsPage(R.string.nav_settings, nav)
}
