package actions

import androidx.lifecycle.viewModelScope
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.productLoadCoroutine
import com.landevel.pos.domain.repository.RecentSale
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Row clicks of the sale lists: 4 hands a held sale to the row's callback; 5 is a product tile
 * (a product with variants opens the options dialog and loads its variants and add-ons,
 * productLoadCoroutine modes 0 and 1; any other goes into the cart); 8 selects a recent sale
 * (its detail opens).
 */
class ItemClickAction(
    private val kind: Int,
    private val target: Any,
    private val item: Any,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as (Any) -> Unit)(item)
            8 -> (target as SaleOpsViewModel).select(item as RecentSale)
            else -> {
                val viewModel = target as SalesViewModel
                val product = item as Product
                if (product.hasVariants) {
                    // The dialog opens at once; its variants and add-ons load from the server.
                    viewModel.uiState.update { it.copy(modsProduct = product, modsBusy = true) }
                    viewModel.viewModelScope.launch(block = viewModel.productLoadCoroutine(product, 0))
                    viewModel.viewModelScope.launch(block = viewModel.productLoadCoroutine(product, 1))
                }
                else viewModel.addProduct(product)
            }
        }
    }
}
