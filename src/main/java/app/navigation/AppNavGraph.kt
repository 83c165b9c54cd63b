package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import app.ui.components.PosComposables
import composition.ComposableBlock

/**
 * Registers every route of the main graph. Calling it with a builder adds all routes in one pass,
 * so a new screen needs a new line in invoke.
 */
internal class AppNavGraph(
    val nav: NavHostController,
    val settings: SettingsViewModel,
    val factory: PosViewModelFactory,
    val onLanguage: (String) -> Unit,
    val onSignOut: () -> Unit,
    val onLock: () -> Unit,
    val onSwitchCashier: () -> Unit,
    val onShiftClosed: () -> Unit,
    val onNavigate: (String) -> Unit,
    val context: Context,
    val dashboardUrl: String,
    val tables: TablesViewModel,
    val saleOps: SaleOpsViewModel,
    val tab: MutableState<Any?>,
    val sales: SalesViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Only "main" receives the sales, table and operation view models. The settings routes
        // below get just the controller, view model, factory and callbacks they use.
        PosComposables.addEventHandler(builder, "main", ComposableBlock(true, -1933122518, ShellScaffoldContent(context, dashboardUrl, settings, nav, tables, saleOps, tab, sales, factory)))
        PosComposables.addEventHandler(builder, "settings", ComposableBlock(true, -279796174, SettingsTitleScreen(nav, settings, onLock, onSwitchCashier, onSignOut, onNavigate, OpenBrowserRef(context, dashboardUrl))))
        // AppearanceScreens serves two routes, and the trailing index picks which one renders: 0
        // here, 1 for "settings/printers".
        PosComposables.addEventHandler(builder, "settings/appearance", ComposableBlock(true, 1628431273, AppearanceScreens(nav, settings, 0)))
        PosComposables.addEventHandler(builder, "settings/language", ComposableBlock(true, -851048534, SettingsDetailScreens(nav, settings, onLanguage)))
        PosComposables.addEventHandler(builder, "settings/printers", ComposableBlock(true, 964438955, AppearanceScreens(nav, settings, 1)))
        // SettingsScreens backs six routes that differ only in the last argument (0 to 5), so each
        // index must stay paired with its route string.
        PosComposables.addEventHandler(builder, "settings/receipt", ComposableBlock(true, -1515040852, SettingsScreens(factory, nav, 1)))
        PosComposables.addEventHandler(builder, "settings/menu-qr", ComposableBlock(true, 300446637, SettingsScreens(factory, nav, 2)))
        PosComposables.addEventHandler(builder, "settings/branch-items", ComposableBlock(true, 2115934126, SettingsScreens(factory, nav, 3)))
        PosComposables.addEventHandler(builder, "settings/channels", ComposableBlock(true, -363545681, SettingsScreens(factory, nav, 4)))
        PosComposables.addEventHandler(builder, "settings/jofotara", ComposableBlock(true, 1451941808, SettingsScreens(factory, nav, 5)))
        PosComposables.addEventHandler(builder, "settings/items", ComposableBlock(true, -1027537999, SettingsScreens(factory, nav, 0)))
        PosComposables.addEventHandler(builder, "settings/shift", ComposableBlock(true, 1964823453, SettingsDetailScreens(factory, nav, onShiftClosed)))
    }
}
