/*
 * Lays out the payment step from one PosUiState. Method chips write payMethod straight into the
 * view model's state flow, the amount field forwards each edit to SaleInputHandler kind 1, and the
 * buttons run CheckoutActions. Paid and change are computed here from paymentsTotal, pendingAmount
 * and grandTotal rather than read from state. Completing is blocked while the cart is empty or
 * busy is set.
 */
package app.pos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.pos.sales.CheckoutActions
import app.pos.sales.SaleInputHandler
import app.pos.ui.CartLineComponents
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R
import kotlinx.coroutines.flow.update

/**
 * Payment: the total, the payment method, the amount received (prefilled with what is left to
 * pay), split payments (one method and amount at a time), what is paid and the change, whether
 * the receipt prints, and the button that completes the sale (CheckoutActions kind 7). [onBack]
 * returns to the cart.
 */
@Composable
fun PaymentPanel(viewModel: SalesViewModel, state: PosUiState, colors: PosColors, @Suppress("UNUSED_PARAMETER") onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(colors.surface).padding(8.dp)) {
        TotalLine(stringResource(R.string.rcpt_total), state.grandTotal, colors)
        Text(stringResource(R.string.pos_payment_method), color = colors.textSecondary)
        LazyRow(Modifier.fillMaxWidth()) {
            items(state.paymentMethods) { method ->
                CartLineComponents.SelectableChip(method, state.payMethod == method, colors) {
                    // update applies the copy to the current value atomically and leaves the other
                    // fields of the state as they are.
                    viewModel.uiState.update { it.copy(payMethod = method) }
                }
            }
        }
        // The split payments so far (CheckoutActions kind 5 adds the amount received as one).
        state.payments.forEach { TotalLine(it.method, it.amount, colors) }
        // After a split the field starts again from what is left to pay.
        var tendered by remember(state.payments.size) { mutableStateOf(CartLineComponents.formatAmount(state.pendingAmount)) }
        // The field keeps its own text, and each edit also goes to a new SaleInputHandler kind 1.
        OutlinedTextField(
            value = tendered,
            onValueChange = { tendered = it; SaleInputHandler(viewModel, 1)(it) },
            label = { Text(stringResource(R.string.pos_amount_tendered)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
        // A split payment can be added only while pendingAmount is above zero.
        OutlinedButton(onClick = remember(viewModel) { CheckoutActions(viewModel, 5) }, enabled = state.pendingAmount > 0.0, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.pos_add_payment))
        }
        // Paid counts the splits plus the pending amount: splits of 4 and a pending 7 make 11.
        val paid = state.paymentsTotal + state.pendingAmount
        TotalLine(stringResource(R.string.rcpt_paid), paid, colors)
        // Change never goes negative: paid 11 against a total of 10 gives 1, and paid 8 gives 0,
        // not -2.
        TotalLine(stringResource(R.string.rcpt_change), (paid - state.grandTotal).coerceAtLeast(0.0), colors)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The new checked value is ignored; each click just runs CheckoutActions kind 6
            // against the view model.
            Checkbox(checked = state.printReceipt, onCheckedChange = { CheckoutActions(viewModel, 6)() })
            Text(stringResource(R.string.pos_print_receipt), color = colors.textPrimary)
        }
        // Errors from state show above the complete button, in the error color.
        state.error?.let { Text(it, color = colors.error) }
        // Disabled while the cart is empty or busy is set.
        Button(onClick = remember(viewModel) { CheckoutActions(viewModel, 7) }, enabled = state.cart.isNotEmpty() && !state.busy, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.pos_complete_sale))
        }
    }
}
