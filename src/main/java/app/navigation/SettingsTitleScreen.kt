package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The "settings" hub: its body is FormContent (OpenSessionCard: lock now = onLock after the hub
 * is popped, switch cashier = onSwitchCashier, sign out = onSignOut, the dashboard, and the rows to
 * each settings route).
 */
class SettingsTitleScreen(
    val nav: NavHostController,
    val settings: SettingsViewModel,
    val onLock: () -> Unit,
    val onSwitchCashier: () -> Unit,
    val onSignOut: () -> Unit,
    val onNavigate: (String) -> Unit,
    val openBrowser: OpenBrowserRef,
) : NavScreen() {
    @Composable
    override fun Content() = SettingsPage(
        R.string.nav_settings, nav,
        remember { composableLambdaInstance(-1433245520, true, FormContent(nav, settings, onLock, onSwitchCashier, onSignOut, onNavigate, openBrowser)) }.asContent(),
    )
}
