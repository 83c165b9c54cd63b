/*
 * Runs the customer dialog over shared view-model state, plus three local text holders for a new
 * customer. Searching goes through a remembered FunctionDispatcher bound to searchCustomers, and
 * results come back in customerResults. The add button's SaleTask gets the holders for name, phone
 * and address. Both dismissing and Close clear customerOverlay in the view model's state.
 */
package app.pos.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine.FunctionDispatcher
import app.pos.sales.CartItemContent
import app.pos.sales.DigitFilter
import app.pos.sales.SaleTask
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R
import kotlinx.coroutines.flow.update

/**
 * The customer dialog: a search by phone or name, the customers found (a tap attaches one to the
 * sale), or a new customer with name and phone (address optional), added and attached (SaleTask
 * kind 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PosDialog(viewModel: SalesViewModel, state: PosUiState, colors: PosColors) {
    // Remembered without keys, the fields keep their text across recompositions and reset when the
    // dialog leaves composition. SaleTask is built once per view model but holds these same
    // holders, not their text.
    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    // update replaces the state with a copy whose only change is customerOverlay set to false.
    val close = { viewModel.uiState.update { it.copy(customerOverlay = false) } }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(stringResource(R.string.rcpt_customer)) },
        text = {
            Column(Modifier.fillMaxWidth()) {
                // The search (FunctionDispatcher selector 7) runs from two characters on.
                val search = remember(viewModel) { FunctionDispatcher(1, viewModel, SalesViewModel::class.java, "searchCustomers", "searchCustomers(Ljava/lang/String;)V", 0, 7) }
                // The field shows customerQuery, so typed text appears only after the view model
                // writes it back there.
                OutlinedTextField(state.customerQuery, { search(it) }, label = { Text(stringResource(R.string.pos_customer_search)) }, singleLine = true)
                // A 240dp cap keeps the list from pushing the new-customer fields and buttons out
                // of the dialog.
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) {
                    items(state.customerResults.size) { index ->
                        // The customer card (CartItemContent kind 1): a tap attaches the customer.
                        (remember(state.customerResults, colors) { CartItemContent(state.customerResults, colors, viewModel, 1) } as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0)
                    }
                }
                OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.field_name)) }, singleLine = true)
                // Phone edits pass through DigitFilter before they reach the holder.
                OutlinedTextField(phone.value, DigitFilter({ phone.value = it }, true, 0), label = { Text(stringResource(R.string.pos_customer_phone)) }, singleLine = true)
                OutlinedTextField(address.value, { address.value = it }, label = { Text(stringResource(R.string.pos_customer_address)) }, singleLine = true)
                // Errors from the view model show under the fields, inside the dialog.
                state.error?.let { Text(it, color = colors.error) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = remember(viewModel) { SaleTask(viewModel, name, phone as Any, address, 0) }::invoke,
            ) { Text(stringResource(R.string.pos_customer_add)) }
        },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.act_close)) } },
    )
}
