package app.pos.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pos.sales.CheckoutActions
import app.pos.sales.SaleInputHandler
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.LazyListLambda
import app.ui.theme.PosColors
import com.landevel.pos.R
import lazylist.ListScope

/**
 * The held sales (recalled by CheckoutActions kind 1; the rows are LazyListLambda kind 2): a tap restores one into the cart
 * (SaleInputHandler kind 0); close is CheckoutActions kind 0. [onClosed] tells the opener.
 */
@Composable
fun HeldSalesDialog(viewModel: SalesViewModel, state: PosUiState, colors: PosColors, onClosed: () -> Unit) {
    val clear = remember(viewModel) { CheckoutActions(viewModel, 0) }
    val close = { clear(); onClosed() }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(stringResource(R.string.pos_held_sales)) },
        text = {
            // The held-sale rows are LazyListLambda kind 2 (PosSaleComposables kind 1); a row hands its sale to onSelect.
            val onSelect: (Any?) -> Any? = { sale -> SaleInputHandler(viewModel, 0)(sale!!); onClosed() }
            val rows = LazyListLambda(state, colors, onSelect, 2)
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp)) { rows(ListScope(this)) }
        },
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.act_close)) } },
    )
}
