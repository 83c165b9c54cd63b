/*
 * Click callback for one cart line: kind 0 lowers its quantity by 1, and kind 1 raises it by 1.
 * Any other kind removes every cart line whose key equals this line's key.
 */
package app.pos.sales

import app.pos.ui2.SalesViewModel
import com.landevel.pos.domain.model.CartLine
import kotlinx.coroutines.flow.update

internal class CartLineAction(private val viewModel: SalesViewModel, private val line: CartLine, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.adjustLineQuantity(line.key, -1.0)
            1 -> viewModel.adjustLineQuantity(line.key, 1.0)
            else -> { val key = line.key; viewModel.uiState.update { it.copy(cart = it.cart.filter { l -> l.key != key }) } }
        }
        return Unit
    }
}
