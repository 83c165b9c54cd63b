/*
 * Builds the cart column from one PosUiState snapshot and sends every action to the view model
 * through small action objects remembered per view model, so recompositions reuse them. The list
 * takes the spare height, and the customer row, discount field, totals and buttons stack below it.
 * Each button that acts on the sale is disabled while the cart is empty. Rows for cart lines and
 * order types come from CartItemContent and OptionItemContent lambdas, cast to four-argument
 * functions and called with the item scope, the index and the composer.
 */
package app.pos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.pos.sales.CartItemContent
import app.pos.sales.CheckoutActions
import app.pos.sales.DigitFilter
import app.pos.sales.KeyboardInputHandler
import app.pos.sales.OptionItemContent
import app.pos.ui.CartLineComponents
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R

/**
 * The cart: its lines (quantity − and +, remove), the order type, the customer, the discount and
 * the totals; hold the sale (CheckoutActions kind 3), send it to the kitchen (kind 4); [onProceed]
 * goes on to payment.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CartPanel(viewModel: SalesViewModel, state: PosUiState, colors: PosColors, onProceed: () -> Unit) {
    Column(Modifier.fillMaxSize().background(colors.surface).padding(8.dp)) {
        // weight(1f) gives the list whatever height is left, so the totals and buttons stay on
        // screen however long the cart grows.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // Keying rows by line key keeps each row's state with its line when lines are removed
            // or reordered.
            items(state.cart.size, key = { state.cart[it].key }) { index ->
                // The cart row (CartItemContent kind 0) runs with this item's composer.
                (remember(state.cart, colors) { CartItemContent(state.cart, colors, viewModel, 0) } as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0)
            }
        }
        LazyRow(Modifier.fillMaxWidth()) {
            // The content lambda is remembered on the whole state, so any change to the sale
            // builds it again.
            items(
                state.orderTypes.size,
                itemContent = { index ->
                    // The item lambda runs with this item's composer, in this lambda's restart group.
                    (remember(state.orderTypes, state) { OptionItemContent(state.orderTypes, state, colors, viewModel, 0) } as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0)
                },
            )
        }
        Row(Modifier.fillMaxWidth()) {
            // Without an attached customer, the name shows as a dash.
            Text(
                stringResource(R.string.rcpt_customer) + ": " + (state.customer?.customerName ?: "—"),
                color = colors.textPrimary,
                modifier = Modifier.weight(1f).padding(top = 12.dp),
            )
            TextButton(onClick = remember(viewModel) { CheckoutActions(viewModel, 13) }) { Text("+") }
            // The remove button appears only while a customer is attached.
            if (state.customer != null) TextButton(onClick = remember(viewModel) { CheckoutActions(viewModel, 14) }) { Text("×") }
        }
        if (state.canDiscount) {
            // The text lives only while canDiscount holds: if the flag drops and returns, the
            // field starts empty again.
            var discount by remember { mutableStateOf("") }
            // Each edit DigitFilter lets through is stored locally and also handed to a new
            // KeyboardInputHandler kind 0.
            OutlinedTextField(
                value = discount,
                onValueChange = DigitFilter({ discount = it; KeyboardInputHandler(viewModel, state, 0)(it) }, false, 1),
                label = { Text(stringResource(R.string.rcpt_discount)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        TotalLine(stringResource(R.string.rcpt_subtotal), state.cartSubtotal, colors)
        // The discount line shows only for a positive discount, so a zero hides it.
        if (state.discountValue > 0.0) TotalLine(stringResource(R.string.rcpt_discount), state.discountValue, colors)
        TotalLine(stringResource(R.string.rcpt_total), state.grandTotal, colors)
        state.notice?.let { Text(it, color = colors.textSecondary) }
        // Both buttons weigh 1, so they split the row evenly, and a single one fills it.
        Row(Modifier.fillMaxWidth()) {
            if (state.canHold) {
                OutlinedButton(onClick = remember(viewModel) { CheckoutActions(viewModel, 3) }, enabled = state.cart.isNotEmpty(), modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.pos_hold))
                }
            }
            if (state.canSendKitchen) {
                OutlinedButton(onClick = remember(viewModel) { CheckoutActions(viewModel, 4) }, enabled = state.cart.isNotEmpty(), modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.pos_send_kitchen))
                }
            }
        }
        Button(onClick = onProceed, enabled = state.cart.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.pos_pay))
        }
    }
}

/**
 * Puts a label on the left, taking the free width, and pushes the formatted amount to the right
 * end; PaymentPanel uses it too.
 */
@Composable
internal fun TotalLine(label: String, amount: Double, colors: PosColors) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, color = colors.textSecondary, modifier = Modifier.weight(1f))
        // Amounts pass through formatTotal, so 12.5 shows as "12.50 JOD" on any locale.
        Text(CartLineComponents.formatTotal(amount), color = colors.textPrimary)
    }
}
