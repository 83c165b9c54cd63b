/*
 * Lists recent sales from SaleOpsViewModel and layers up to two dialogs over the list. Selecting a
 * sale sets state.selected, which opens the detail dialog, and choosing a cancel there sets a
 * local target that opens the cancel dialog on top. Closing the detail clears the selection
 * through the view model. Closing or confirming the cancel dialog only clears the local target, so
 * the detail stays open. Every action is handed to the view model, whose reported message or error
 * appears in the list and the detail.
 */
package app.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pos.sales.SaleTask
import app.pos.ui.CartLineComponents
import app.pos.ui2.RecentUiState
import app.pos.ui2.SaleOpsViewModel
import app.ui.LazyListLambda
import app.ui.theme.PosColors
import app.ui.theme.PosThemeTokens
import com.landevel.pos.R
import com.landevel.pos.domain.repository.RecentSale
import com.landevel.pos.domain.repository.RecentSaleLine
import lazylist.ListScope

/**
 * The RECENT tab: today's sales with their totals (refresh = load); a tap selects a sale and opens
 * its detail: its lines, reprint (printSale), JoFotara submit (CancelInvoiceAction 0), cancel the
 * invoice (SaleTask 1 → cancelSale → CancelInvoiceAction 1) or one line (CancelItemAction), each
 * cancel with a reason and the manager PIN.
 */
@Composable
internal fun OrdersScreen(viewModel: SaleOpsViewModel) {
    // The State itself is kept because its object stays the same across updates. That lets the
    // rows at 567 be remembered once instead of rebuilt on every change.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val colors = PosThemeTokens.colors
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.recent_title), Modifier.weight(1f), color = colors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // Refresh calls load again, with no check for a load already in progress.
            TextButton(onClick = { viewModel.load() }) { Text(stringResource(R.string.act_refresh)) }
        }
        state.message?.let { Text(it, color = colors.textSecondary) }
        state.error?.let { Text(it, color = colors.error) }
        // The empty text is hidden while busy, so it does not flash during a load.
        if (state.sales.isEmpty() && !state.busy) Text(stringResource(R.string.recent_empty), color = colors.textSecondary)
        // The rows are LazyListLambda kind 4 (PosSaleComposables kind 3); a tap selects the sale (ItemClickAction 8).
        val rows = remember(uiState, colors, viewModel) { LazyListLambda(uiState, colors, viewModel, 4) }
        // The rows lambda gets the lazy list's scope wrapped in ListScope.
        LazyColumn(Modifier.fillMaxSize()) { rows(ListScope(this)) }
    }
    // The selected sale is shown as the list has it now, so a cancelled line shows once reloaded.
    state.selected?.let { selected -> SaleDetailDialog(viewModel, state, state.sales.find { it.name == selected.name } ?: selected, colors) }
}

/** A sale's detail: its lines and the actions on it. */
@Composable
private fun SaleDetailDialog(viewModel: SaleOpsViewModel, state: RecentUiState, sale: RecentSale, colors: PosColors) {
    // What the cancel dialog cancels: the sale itself or one of its lines; null while closed.
    val cancelling = remember { mutableStateOf<Any?>(null) }
    // Tapping outside or pressing back clears the selection, which removes this dialog because it
    // only shows while a sale is selected.
    AlertDialog(
        onDismissRequest = { viewModel.select(null) },
        title = { Text(sale.invoiceNo + if (sale.cancelled) " · " + stringResource(R.string.status_cancelled) else "") },
        text = {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                // Every line is listed, cancelled ones included, so the dialog shows what was
                // voided.
                items(sale.lines) { line ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The quantity shown is remainingQty, what is left after earlier line
                        // cancels.
                        Text(
                            CartLineComponents.formatAmount(line.remainingQty) + " × " + line.name + if (line.cancelled) " · " + stringResource(R.string.status_cancelled) else "",
                            Modifier.weight(1f),
                            color = if (line.cancelled) colors.error else colors.textPrimary,
                        )
                        Text(CartLineComponents.formatTotal(line.amount), color = colors.textPrimary)
                        // Cancelling a line needs the item-void permission and a line and sale
                        // that are both still live.
                        if (state.canVoidItem && !line.cancelled && !sale.cancelled) {
                            TextButton(onClick = { cancelling.value = line }) { Text(stringResource(R.string.recent_cancel_line)) }
                        }
                    }
                }
                // One trailing item after the lines holds the error, total and status.
                item {
                    // What the last action reported (the list behind the dialog shows it too).
                    state.error?.let { Text(it, color = colors.error) }
                    Text(stringResource(R.string.recent_total) + ": " + CartLineComponents.formatTotal(sale.total), color = colors.textPrimary, fontWeight = FontWeight.Bold)
                    // The status row appears only when the sale has a non-blank status.
                    if (sale.jofotaraStatus.isNotBlank()) Text("JoFotara: " + sale.jofotaraStatus, color = colors.textSecondary)
                }
            }
        },
        confirmButton = {
            Row {
                // Reprint is offered even for a cancelled sale.
                TextButton(onClick = { viewModel.reprint(sale) }) { Text(stringResource(R.string.recent_reprint)) }
                // Resolved during composition so the click handler can pass it on.
                val failed = stringResource(R.string.recent_jofotara_failed)
                // Submit is hidden for a cancelled sale.
                if (!sale.cancelled) TextButton(onClick = { viewModel.submitToJofotara(sale.name, sale.invoiceNo, failed) }) { Text(stringResource(R.string.recent_jofotara)) }
                // Cancelling the whole invoice needs the invoice-void permission.
                if (state.canVoidInvoice && !sale.cancelled) TextButton(onClick = { cancelling.value = sale }) { Text(stringResource(R.string.recent_cancel_invoice)) }
            }
        },
        dismissButton = { TextButton(onClick = { viewModel.select(null) }) { Text(stringResource(R.string.act_close)) } },
    )
    // The cancel dialog sits above the detail while a target is set, and nulling the target closes
    // it.
    cancelling.value?.let { target -> CancelDialog(viewModel, sale, target, cancelling) }
}

/** The reason and the manager PIN for cancelling [target] (the sale or one of its lines). */
@Composable
private fun CancelDialog(viewModel: SaleOpsViewModel, sale: RecentSale, target: Any, cancelling: MutableState<Any?>) {
    // Reason and PIN are remembered inside this dialog, so they start empty each time it opens
    // again.
    val reason = remember { mutableStateOf("") }
    val pin = remember { mutableStateOf("") }
    // On confirm, a line target calls cancelItem with its idx and its full remainingQty, and a
    // sale target runs SaleTask kind 1. Either way the dialog closes at once without waiting for
    // the result, and an empty reason or PIN is not blocked here.
    AlertDialog(
        onDismissRequest = { cancelling.value = null },
        title = { Text(stringResource(if (target is RecentSaleLine) R.string.recent_cancel_line else R.string.recent_cancel_invoice)) },
        text = {
            Column {
                OutlinedTextField(reason.value, { reason.value = it }, label = { Text(stringResource(R.string.recent_reason)) })
                // Non-digits are dropped as typed, so "12a4" is stored as "124".
                OutlinedTextField(pin.value, { pin.value = it.filter(Char::isDigit) }, label = { Text(stringResource(R.string.recent_manager_pin)) })
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (target is RecentSaleLine) viewModel.cancelItem(sale.name, target.idx, target.remainingQty, reason.value, pin.value)
                else SaleTask(viewModel, reason, pin, sale, 1)()
                cancelling.value = null
            }) { Text(stringResource(R.string.recent_confirm)) }
        },
        dismissButton = { TextButton(onClick = { cancelling.value = null }) { Text(stringResource(R.string.act_cancel)) } },
    )
}
