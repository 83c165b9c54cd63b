package actions

import app.pos.ui2.SalesViewModel
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.update

/**
 * Row clicks of the sale lists: 4 hands a held sale to the row's callback; 5 is a product tile
 * (a product with variants opens the options dialog, any other goes into the cart).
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
            else -> {
                val viewModel = target as SalesViewModel
                val product = item as Product
                if (product.hasVariants) viewModel.uiState.update { it.copy(modsProduct = product) }
                else viewModel.addProduct(product)
            }
        }
    }
}
