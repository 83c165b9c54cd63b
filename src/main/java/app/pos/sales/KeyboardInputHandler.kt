package app.pos.sales

import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel

/** Applies a typed discount value, or submits the current search query. */
class KeyboardInputHandler(
    private val viewModel: SalesViewModel,
    private val state: PosUiState,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            // Empty or non-numeric text applies a discount of 0.0, using the discount type
            // captured at construction.
            0 -> viewModel.setDiscount(state.discountType, (it as String).toDoubleOrNull() ?: 0.0)
            else -> viewModel.submitSearch(state.query)
        }
    }
}
