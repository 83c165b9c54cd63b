package app.pos.sales

import app.pos.ui2.SalesViewModel
import app.pos.ui2.ViewMode
import com.landevel.pos.domain.repository.HeldSale
import kotlinx.coroutines.flow.update

class SaleInputHandler(
    private val viewModel: SalesViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * The cast depends on kind: kind 0 expects a HeldSale and any other kind a String, so a
     * mismatched value throws ClassCastException.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                // Restores a held sale into the cart
                val sale = it as HeldSale
                // The held sale's lines replace the whole cart, and the held-sales list is cleared
                // in the same update. The draft name goes with them, so paying the sale takes it off
                // the server's held list.
                viewModel.uiState.update { state ->
                    state.copy(viewMode = ViewMode.CART, cart = sale.lines, heldSales = emptyList(), draftName = sale.draftName)
                }
            }
            else -> {
                val amountText = it as String
                // Empty or non-numeric input sets the tendered amount to 0.0.
                viewModel.setAmountTendered(amountText.toDoubleOrNull() ?: 0.0)
            }
        }
    }
}
