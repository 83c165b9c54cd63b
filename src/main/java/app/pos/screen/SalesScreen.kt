package app.pos.screen

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pos.callbacks.StateCallbacks
import app.pos.effects.PosEffects
import app.pos.sales.BarcodeKeyHandler
import app.pos.sales.CheckoutActions
import app.pos.sales.ScanBuffer
import app.pos.ui2.DataLoadAction
import app.pos.ui2.SalesViewModel
import app.pos.ui2.ViewMode
import app.ui.theme.PosThemeTokens
import com.landevel.pos.R

/**
 * The POS tab: the sales layout of PosScreenLambda case 1 (products and cart side by side from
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
    LaunchedEffect(scannerFocus) { scannerFocus.requestFocus() }
    // A keyboard scanner types into the screen itself (BarcodeKeyHandler) while the search field is not in use.
    BoxWithConstraints(
        Modifier.fillMaxSize()
            .onKeyEvent(remember(viewModel) { BarcodeKeyHandler(scanBuffer, searchActive, uiState, viewModel) })
            .focusRequester(scannerFocus)
            .focusable(),
    ) {
        LaunchedEffect(
            uiState.value.viewMode,
            searchActive.value,
            block = remember(uiState) { PosEffects(uiState, searchActive, focusManager, null, 2) },
        )
        val state = uiState.value
        if (maxWidth >= 720.dp) {
            Row(Modifier.fillMaxSize()) {
                ProductsPane(viewModel, state, colors, Modifier.weight(1f), remember { StateCallbacks(searchActive, 13) })
                Column(Modifier.width(360.dp).fillMaxHeight()) {
                    when (state.viewMode) {
                        ViewMode.PAYMENT -> PaymentPanel(viewModel, state, colors, remember(viewModel) { CheckoutActions(viewModel, 16) })
                        else -> CartPanel(viewModel, state, colors, remember(viewModel) { CheckoutActions(viewModel, 17) })
                    }
                }
            }
        } else {
            when (state.viewMode) {
                ViewMode.GRID -> {
                    ProductsPane(viewModel, state, colors, Modifier.fillMaxSize(), remember { StateCallbacks(searchActive, 14) })
                    if (state.cart.isNotEmpty()) {
                        CartSummaryBar(state, colors, Modifier.align(Alignment.BottomCenter), remember(viewModel) { CheckoutActions(viewModel, 18) })
                    }
                }
                ViewMode.CART -> Column(Modifier.fillMaxSize()) {
                    StepHeader(stringResource(R.string.pos_cart), colors, remember(viewModel) { CheckoutActions(viewModel, 19) })
                    CartPanel(viewModel, state, colors, remember(viewModel) { CheckoutActions(viewModel, 20) })
                }
                ViewMode.PAYMENT -> Column(Modifier.fillMaxSize()) {
                    StepHeader(stringResource(R.string.pos_pay), colors, remember(viewModel) { CheckoutActions(viewModel, 21) })
                    PaymentPanel(viewModel, state, colors, remember(viewModel) { CheckoutActions(viewModel, 22) })
                }
            }
        }
        state.modsProduct?.let { ProductOptionsDialog(viewModel, state, it, colors) }
        if (state.customerOverlay) PosDialog(viewModel, state, colors)
    }
}
