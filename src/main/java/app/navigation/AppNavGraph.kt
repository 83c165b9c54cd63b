/*
 * Builds the navigation graph. When invoked with a NavGraphBuilder, it makes one
 * PosComposables.addEventHandler call per route. Each call pairs a route string with a composable
 * lambda instance that wraps a screen object. The constructor captures the controller, view models
 * and callbacks once, and every screen draws on those same objects.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import app.ui.components.PosComposables

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be passed wherever a graph-building
 * lambda is expected. The class keeps no state beyond the constructor arguments.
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
        PosComposables.addEventHandler(builder, "main", composableLambdaInstance(-1933122518, true, ShellScaffoldContent(context, dashboardUrl, settings, nav, tables, saleOps, tab, sales, factory)))
        // The settings screen receives the lock, cashier-switch, sign-out and navigate callbacks.
        // It also gets an OpenBrowserRef built from the same context and dashboardUrl that main
        // receives.
        PosComposables.addEventHandler(builder, "settings", composableLambdaInstance(-279796174, true, SettingsTitleScreen(nav, settings, onLock, onSwitchCashier, onSignOut, onNavigate, OpenBrowserRef(context, dashboardUrl))))
        // The appearance and printers routes share AppearanceScreens and differ only in the
        // trailing 0 or 1.
        PosComposables.addEventHandler(builder, "settings/appearance", composableLambdaInstance(1628431273, true, AppearanceScreens(nav, settings, 0)))
        PosComposables.addEventHandler(builder, "settings/language", composableLambdaInstance(-851048534, true, SettingsDetailScreens(nav, settings, onLanguage)))
        PosComposables.addEventHandler(builder, "settings/printers", composableLambdaInstance(964438955, true, AppearanceScreens(nav, settings, 1)))
        // Six routes share SettingsScreens with the indices 0 to 5. Each index is used once, and
        // items takes 0.
        PosComposables.addEventHandler(builder, "settings/receipt", composableLambdaInstance(-1515040852, true, SettingsScreens(factory, nav, 1)))
        PosComposables.addEventHandler(builder, "settings/menu-qr", composableLambdaInstance(300446637, true, SettingsScreens(factory, nav, 2)))
        PosComposables.addEventHandler(builder, "settings/branch-items", composableLambdaInstance(2115934126, true, SettingsScreens(factory, nav, 3)))
        PosComposables.addEventHandler(builder, "settings/channels", composableLambdaInstance(-363545681, true, SettingsScreens(factory, nav, 4)))
        PosComposables.addEventHandler(builder, "settings/jofotara", composableLambdaInstance(1451941808, true, SettingsScreens(factory, nav, 5)))
        PosComposables.addEventHandler(builder, "settings/items", composableLambdaInstance(-1027537999, true, SettingsScreens(factory, nav, 0)))
        // Shift uses the SettingsDetailScreens overload that takes the factory and onShiftClosed,
        // while the language route passes settings and onLanguage.
        PosComposables.addEventHandler(builder, "settings/shift", composableLambdaInstance(1964823453, true, SettingsDetailScreens(factory, nav, onShiftClosed)))
    }
}
