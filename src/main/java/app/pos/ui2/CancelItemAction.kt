/*
 * Cancels a quantity of one sale line as a coroutine body launched by SaleOpsViewModel.cancelItem,
 * passing its arguments unchanged to saleOps.cancelSaleItem and reloading the sales on success.
 */
package app.pos.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CancelItemAction(
    private val viewModel: SaleOpsViewModel,
    private val saleId: String,
    private val itemIndex: Int,
    private val qty: Double,
    private val reason: String,
    private val managerPin: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        state.update { it.copy(busy = true) }
        // Both outcomes clear busy; on failure, message gets the exception text or a fixed
        // fallback.
        viewModel.saleOps.cancelSaleItem(saleId, itemIndex, qty, reason, managerPin).fold(
            onSuccess = {
                state.update { it.copy(busy = false, message = "أُلغي الصنف") }
                viewModel.load()
            },
            onFailure = { e ->
                state.update { it.copy(busy = false, message = e.message ?: "تعذّر إلغاء الصنف") }
            }
        )
    }
}
