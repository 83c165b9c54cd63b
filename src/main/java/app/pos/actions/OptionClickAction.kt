/*
 * Applies one option click to the sales view model's UI state, with kind deciding which field item
 * sets.
 */
package app.pos.actions

import app.pos.ui2.SalesViewModel
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.repository.Customer
import com.landevel.pos.domain.repository.OrderTypeOption
import kotlinx.coroutines.flow.update

/** The sale screen's option clicks: 3 attaches a customer, 6 picks an order type, 7 a category. */
class OptionClickAction(
    private val kind: Int,
    private val viewModel: SalesViewModel,
    private val item: Any,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 3 or 6 is taken as a category pick, so item must be a Category then,
        // or the cast throws.
        when (kind) {
            // Attaching a customer also closes the customer overlay in the same update.
            3 -> viewModel.uiState.update { it.copy(customer = item as Customer, customerOverlay = false) }
            6 -> viewModel.uiState.update { it.copy(orderTypeId = (item as OrderTypeOption).id) }
            else -> viewModel.uiState.update { it.copy(selectedCategoryId = (item as Category).id) }
        }
    }
}
