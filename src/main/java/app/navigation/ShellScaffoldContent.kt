package app.navigation

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The "main" route: a Scaffold with the top bar (title, open the dashboard, settings), the bottom
 * bar of the four tabs (ToolbarContent kind 0: ChannelOrderScreens mode 0, whose POS and KDS items
 * set the tab, TABLES sets it and refreshes the tables, RECENT sets it and loads the recent sales),
 * and the selected tab's body (PosScreenLambda case 0).
 */
internal class ShellScaffoldContent(
    val context: Context,
    val dashboardUrl: String,
    val settings: SettingsViewModel,
    val nav: NavHostController,
    val tables: TablesViewModel,
    val saleOps: SaleOpsViewModel,
    val tab: MutableState<Any?>,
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
            bottomBar = remember(tables, saleOps) { composableLambdaInstance(-1468342338, true, ToolbarContent(tables, saleOps, tab, 0)) }.asContent(),
        ) { inner ->
            remember(sales, tables, saleOps, factory) { PosScreenLambda(sales, tables, saleOps, factory, tab, 0) }(inner)
        }
    }
}
