package app.pos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.coroutine.FunctionDispatcher
import app.navigation.ChannelOrderScreens
import app.pos.sales.CheckoutActions
import app.pos.sales.KeyboardInputHandler
import app.pos.sales.ListContentBuilder
import app.pos.sales.ResultForwarder
import app.pos.sales.OptionItemContent
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R

/**
 * The products side of the sale screen: search (Arabic-Indic digits typed become 0-9,
 * ResultForwarder kind 1; Enter submits it as a barcode or name), the held sales (CheckoutActions
 * kind 1, while the cart is empty), the category chips ("All" first) and the grid of the chosen
 * category's products.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductsPane(
    viewModel: SalesViewModel,
    state: PosUiState,
    colors: PosColors,
    modifier: Modifier,
    onSearchFocus: (Boolean) -> Unit,
) {
    Column(modifier.background(colors.background).padding(8.dp)) {
        OutlinedTextField(
            value = state.query,
            onValueChange = remember(viewModel) { ResultForwarder(1, FunctionDispatcher(viewModel)::invoke) },
            label = { Text(stringResource(R.string.pos_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { KeyboardInputHandler(viewModel, state, 1)(Unit) }),
            modifier = Modifier.fillMaxWidth().onFocusChanged(remember(onSearchFocus) { ResultForwarder(0) { onSearchFocus(it as Boolean) } }),
        )
        state.scanMiss?.let { Text(it, color = colors.error) }
        if (state.cart.isEmpty()) {
            // The view model also loads the held sales when it starts: the list opens only from this button.
            val showHeld = remember { mutableStateOf(false) }
            val recall = remember(viewModel) { CheckoutActions(viewModel, 1) }
            TextButton(onClick = { showHeld.value = true; recall() }) { Text(stringResource(R.string.pos_held_sales)) }
            state.notice?.let { Text(it, color = colors.textSecondary) }
            if (showHeld.value && state.heldSales.isNotEmpty()) HeldSalesDialog(viewModel, state, colors) { showHeld.value = false }
        }
        LazyRow(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            item {
                // The "All" chip is ChannelOrderScreens mode 1 (CheckoutActions 23 clears the category), run with this item's composer.
                remember(state, colors, viewModel) { ChannelOrderScreens(state, colors, viewModel, 1) }(this, currentComposer, 0)
            }
            items(
                state.categories.size,
                itemContent = { index ->
                    // The item lambda runs with this item's composer, in this lambda's restart group.
                    (remember(state.categories, state) { OptionItemContent(state.categories, state, colors, viewModel, 1) } as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0)
                },
            )
        }
        // The grid's items (ListContentBuilder kind 4): the chosen category's products, a tap adds one.
        LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxWidth(), content = ListContentBuilder(4, SaleHandlers(colors), state, viewModel))
    }
}
