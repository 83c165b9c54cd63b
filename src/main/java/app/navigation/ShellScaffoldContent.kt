package app.navigation

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import runtime.MutableStateHolder

/**
 * The "main" route: a Scaffold with the top bar (title, open the dashboard, settings), the bottom
 * bar of the four tabs, and the selected tab's body.
 *
 * The bottom bar does what ChannelOrderScreens mode 0 (inside ToolbarContent kind 0) does: POS and
 * KDS set the tab, TABLES sets it and refreshes the tables, RECENT sets it and loads the recent
 * sales; icons and labels are ThemePalette tone3..tone10. ChannelOrderScreens is not in the build yet
 * (its card needs DeferredAction2). The body is PosScreenLambda case 0, which switches the tab bodies.
 */
internal class ShellScaffoldContent(
    val context: Context,
    val dashboardUrl: String,
    val settings: SettingsViewModel,
    val nav: NavHostController,
    val tables: TablesViewModel,
    val saleOps: SaleOpsViewModel,
    val tab: MutableStateHolder,
    val sales: SalesViewModel,
    val factory: PosViewModelFactory,
) : NavScreen() {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ThemePalette.tone0.asContent(),
                    actions = {
                        IconButton(onClick = OpenBrowserRef(context, dashboardUrl), content = ThemePalette.tone1.asContent())
                        IconButton(onClick = SettingsAction(0, nav), content = ThemePalette.tone2.asContent())
                    },
                )
            },
            bottomBar = {
                NavigationBar {
                    NavigationBarItem(tab.value == PosTab.POS, { tab.value = PosTab.POS }, ThemePalette.tone3.asContent(), label = ThemePalette.tone4.asContent())
                    NavigationBarItem(tab.value == PosTab.TABLES, { tab.value = PosTab.TABLES; tables.refresh(false) }, ThemePalette.tone5.asContent(), label = ThemePalette.tone6.asContent())
                    NavigationBarItem(tab.value == PosTab.RECENT, { tab.value = PosTab.RECENT; saleOps.load() }, ThemePalette.tone7.asContent(), label = ThemePalette.tone8.asContent())
                    NavigationBarItem(tab.value == PosTab.KDS, { tab.value = PosTab.KDS }, ThemePalette.tone9.asContent(), label = ThemePalette.tone10.asContent())
                }
            },
        ) { inner ->
            remember(sales, tables, saleOps, factory) { PosScreenLambda(sales, tables, saleOps, factory, tab, 0) }(inner)
        }
    }
}
