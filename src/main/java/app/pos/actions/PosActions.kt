package app.pos.actions

import app.pos.ui2.SalesViewModel
import app.pos.ui2.ViewMode

/**
 * The sale screen's step buttons, by the kinds PosScreenLambda passes (the same as CheckoutActions
 * 16 to 22): 17 and 20 go to payment, 19 back to the products, the others to the cart.
 */
class PosActions(private val viewModel: SalesViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17, 20 -> viewModel.setViewMode(ViewMode.PAYMENT)
            19 -> viewModel.setViewMode(ViewMode.GRID)
            else -> viewModel.setViewMode(ViewMode.CART)
        }
    }
}
