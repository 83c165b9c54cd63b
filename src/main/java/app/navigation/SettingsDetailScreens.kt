package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R

/**
 * "settings/language" (ListContent 0: the language list; onLanguage applies the picked tag) and
 * "settings/shift" (ToolbarContent 1: the shift summary; onShiftClosed returns to the sign-in gate).
 * Until their bodies join, the frame.
 */
class SettingsDetailScreens private constructor(
    val nav: NavHostController,
    val settings: SettingsViewModel?,
    val factory: PosViewModelFactory?,
    val onLanguage: ((String) -> Unit)?,
    val onShiftClosed: (() -> Unit)?,
) : NavScreen() {
    constructor(nav: NavHostController, settings: SettingsViewModel, onLanguage: (String) -> Unit) :
        this(nav, settings, null, onLanguage, null)

    constructor(factory: PosViewModelFactory, nav: NavHostController, onShiftClosed: () -> Unit) :
        this(nav, null, factory, null, onShiftClosed)

    @Composable
    override fun Content() = SettingsPage(if (settings != null) R.string.settings_language else R.string.settings_shift, nav)
}
