package app.coroutines2

import app.pos.ui2.SalesViewModel
import com.landevel.pos.domain.model.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The work after a sale (CheckoutActions kind 7): the customer receipt on the receipt printers
 * when [shouldPrint] (`printKitchenTicket` is the full receipt despite its name), then the pending
 * sales are sent to the server. The sync waits until the sale's local save (PosJobCoroutine 22)
 * shows in the order flow, at most 10 s.
 */
class PostCheckoutTask(
    private val shouldPrint: Boolean,
    private val viewModel: SalesViewModel,
    private val order: Order,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldPrint) {
            viewModel.printerRepository.printKitchenTicket(order)
                .onFailure { e -> viewModel.uiState.update { it.copy(error = e.message) } }
        }
        withTimeoutOrNull(10_000) {
            viewModel.orderRepository.getOrderFlow().first { list -> list.any { it.localId == order.localId } }
        }
        runCatching { viewModel.orderRepository.syncPending() }
    }
}
