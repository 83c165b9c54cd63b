package com.landevel.pos

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.coroutine.FunctionDispatcher
import app.di.AppContainer
import app.navigation.AppNavGraph
import app.navigation.OpenBrowserRef
import app.navigation.PosTab
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.LaunchStage
import app.pos.ui2.PosViewModel
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import app.pos.ui2.switchUserAction
import app.support.CashierLoginScreen
import app.support.FirstCashierScreen
import app.support.LoadingIndicator
import app.support.LoginScreen
import app.support.OpenShiftScreen
import app.ui.theme.PosTheme
import app.util.StringUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's root: the theme setting, the sign-in gate on AuthUiState.stage (server sign-in, first
 * cashier, cashier PIN, open shift), then the main navigation graph with the lock overlay on top.
 */
@Composable
fun App(container: AppContainer, onSwitchServer: () -> Unit) {
    val themeMode by container.tokenStorage.themeFlow.collectAsState()
    PosTheme(themeMode) {
        val factory = remember(container) { PosViewModelFactory(container) }
        val auth: PosViewModel = viewModel(factory = factory)
        val state by auth.uiState.collectAsState()
        when (state.stage) {
            LaunchStage.Idle -> LoadingIndicator()
            LaunchStage.LoggedOut -> LoginScreen(state.busy, state.error, auth::login, LocalContext.current.let { c -> { route -> OpenBrowserRef(c, "${StringUtils.basePath()}/$route")() } })
            LaunchStage.EmptyList -> FirstCashierScreen(state.busy, state.error, auth::createCashier, auth::reset)
            LaunchStage.LoadedList -> CashierLoginScreen(state.busy, state.error, remember(auth) { FunctionDispatcher(1, auth, PosViewModel::class.java, "loginWithPin", "loginWithPin(Ljava/lang/String;)V", 0, 3) }::invoke, auth::reset)
            LaunchStage.Ready -> {
                val openShift = remember(auth) { FunctionDispatcher(1, auth, PosViewModel::class.java, "openShift", "openShift(D)V", 0, 4) }
                OpenShiftScreen(state.busy, state.error, { cash -> openShift(cash.trim().toDoubleOrNull() ?: 0.0) }, auth::switchCashier)
            }
            LaunchStage.Connecting -> Box {
                MainGraph(container, factory, auth)
                // The lock overlay: the cashier's PIN unlocks; its second action switches cashier.
                if (state.locked) {
                    CashierLoginScreen(false, state.unlockError, remember(auth) { FunctionDispatcher(1, auth, PosViewModel::class.java, "unlock", "unlock(Ljava/lang/String;)V", 0, 6) }::invoke, auth::switchCashier)
                }
            }
        }
    }
}

/** The NavHost at "main", with the routes of AppNavGraph. */
@Composable
private fun MainGraph(container: AppContainer, factory: PosViewModelFactory, auth: PosViewModel) {
    val context = LocalContext.current
    val nav = rememberNavController()
    val settings: SettingsViewModel = viewModel(factory = factory)
    val tables: TablesViewModel = viewModel(factory = factory)
    val saleOps: SaleOpsViewModel = viewModel(factory = factory)
    val sales: SalesViewModel = viewModel(factory = factory)
    val tab: MutableState<Any?> = remember { mutableStateOf(PosTab.POS) }
    val dashboardUrl = remember(container) { container.getSessionRepository().getDashboardUrl() }
    // Built once: a new builder would make NavHost build and set the graph again.
    val graph = remember(nav) {
        AppNavGraph(
            nav, settings, factory,
            onLanguage = { tag -> AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag)) },
            onSignOut = auth::reset,
            onLock = auth::lock,
            onSwitchCashier = auth::switchCashier,
            onShiftClosed = auth::switchCashier,
            onNavigate = { route -> nav.navigate(route) },
            context, dashboardUrl, tables, saleOps, tab, sales,
        )
    }
    NavHost(nav, startDestination = "main", builder = graph)
}

/**
 * The server sign-in, which PosViewModel has no member for: switchUserAction signs in, reloads the
 * session and goes on by the context (the cashier list while no cashier is signed in), as the
 * restore at start does; loginAction applies the context as a cashier's and would skip the cashier.
 */
private fun PosViewModel.login(user: String, password: String) {
    state.update { it.copy(busy = true, error = null) }
    viewModelScope.launch { switchUserAction(user, password) }
}
