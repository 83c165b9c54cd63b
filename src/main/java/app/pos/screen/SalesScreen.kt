package app.pos.screen

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import app.coroutines2.LaunchEffect
import app.navigation.PosScreenLambda
import app.pos.sales.BarcodeKeyHandler
import app.pos.sales.ScanBuffer
import app.pos.ui2.DataLoadAction
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosThemeTokens

/**
 * The POS tab: the sales layout is PosScreenLambda case 1 (products and cart side by side from
 * 720dp, one step at a time below), with the options and customer dialogs on top. The order types
 * load when the screen opens; the catalog syncs when the view model starts. A keyboard scanner's
 * code, ended by Enter, goes through the view model's search (barcode first).
 */
@Composable
fun SalesScreen(viewModel: SalesViewModel) {
    val uiState = viewModel.state.collectAsState()
    val colors = PosThemeTokens.colors
    val searchActive = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val scanBuffer = remember { ScanBuffer() }
    val scannerFocus = remember { FocusRequester() }
    LaunchedEffect(viewModel, block = remember(viewModel) { DataLoadAction(viewModel, null, 1) })
    // A keyboard scanner types into the screen itself (BarcodeKeyHandler) while the search field is not in use.
    BoxWithConstraints(
        Modifier.fillMaxSize()
            .onKeyEvent(remember(viewModel) { BarcodeKeyHandler(scanBuffer, searchActive, uiState, viewModel) })
            .focusRequester(scannerFocus)
            .focusable(),
    ) {
        PosScreenLambda(viewModel, uiState, colors, focusManager, searchActive, 1)(this)
        // After PosScreenLambda's PosEffects clears the focus on the same keys, the scanner takes it (LaunchEffect kind 2).
        LaunchedEffect(uiState.value.viewMode, searchActive.value, block = remember(uiState) { LaunchEffect(uiState, searchActive, scannerFocus, 2) })
    }
}
