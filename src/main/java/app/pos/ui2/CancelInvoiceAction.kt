/*
 * Runs one of two invoice operations for SaleOpsViewModel as a coroutine body, chosen by kind. It
 * updates the shared state flow before and after the repository call, and reloads the sales on
 * success.
 */
package app.pos.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CancelInvoiceAction(
    private val viewModel: SaleOpsViewModel,
    private val invoiceId: String,
    private val receiptNo: String,
    private val fallbackMessage: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Kind 0 submits to jofotara under the printing flag and reports failures in error. Any
        // other kind cancels under busy and reports failures in message.
        if (kind == 0) {
            state.update { it.copy(printing = true, error = null, message = null) }
            viewModel.jofotara.submitInvoice(invoiceId).fold(
                onSuccess = { uuid ->
                    state.update { it.copy(printing = false, message = "$receiptNo $uuid") }
                    viewModel.load()
                },
                onFailure = { e ->
                    state.update { it.copy(printing = false, error = e.message ?: fallbackMessage) }
                }
            )
        } else {
            state.update { it.copy(busy = true) }
            // The three strings go on to cancelSale in the order received.
            viewModel.saleOps.cancelSale(invoiceId, receiptNo, fallbackMessage).fold(
                onSuccess = {
                    state.update { it.copy(busy = false, selected = null, message = "أُلغيت الفاتورة") }
                    viewModel.load()
                },
                onFailure = { e ->
                    state.update { it.copy(busy = false, message = e.message ?: "تعذّر الإلغاء") }
                }
            )
        }
    }
}
