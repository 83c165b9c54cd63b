/*
 * Serves two settings routes from one class, and the constructor used decides which one. The
 * language form carries the settings view model and the language callback, while the shift form
 * carries the factory and the shift-closed callback. Content branches on whether settings is
 * present and wraps the chosen body in SettingsPage with the matching title.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.ShiftViewModel
import com.landevel.pos.R
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * "settings/language" (ListContent 0: ApplyActionRow; onLanguage applies the picked tag) and
 * "settings/shift" (ToolbarContent 1: ShiftSummaryContent with the shift view model; once the shift
 * is closed, ActionChain pops the route and onShiftClosed returns to the sign-in gate).
 */
class SettingsDetailScreens private constructor(
    val nav: NavHostController,
    val settings: SettingsViewModel?,
    val factory: PosViewModelFactory?,
    val onLanguage: ((String) -> Unit)?,
    val onShiftClosed: (() -> Unit)?,
) : NavScreen() {
    /**
     * Leaves factory and onShiftClosed null; settings is non-null, so Content takes the language
     * branch.
     */
    constructor(nav: NavHostController, settings: SettingsViewModel, onLanguage: (String) -> Unit) :
        this(nav, settings, null, onLanguage, null)

    /**
     * Leaves settings null, which is what sends Content to the shift branch, where the factory is
     * required.
     */
    constructor(factory: PosViewModelFactory, nav: NavHostController, onShiftClosed: () -> Unit) :
        this(nav, null, factory, null, onShiftClosed)

    @Composable
    override fun Content() {
        // The only constructor that leaves settings null also sets a factory, so the else branch's
        // factory!! holds for both constructors.
        if (settings != null) {
            SettingsPage(
                R.string.settings_language, nav,
                remember(settings) { composableLambdaInstance(-1364446432, true, ListContent(0, settings, onLanguage)) }.asContent(),
            )
        } else {
            // The shift view model is obtained through the factory during composition and scoped
            // to the current view model store owner.
            val shift: ShiftViewModel = viewModel(factory = factory!!)
            SettingsPage(
                R.string.settings_shift, nav,
                remember(shift) { composableLambdaInstance(1379447712, true, ToolbarContent(shift, nav, onShiftClosed, 1)) }.asContent(),
            )
        }
    }
}
