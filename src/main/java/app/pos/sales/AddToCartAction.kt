/*
 * Builds a one-unit cart line from the product being customised, its chosen variant, its selected
 * add-ons and its "without" entries, then merges it into the sales cart in one state update. It
 * runs as a click callback and reads the Compose states at the moment of the click. The same
 * update clears the customisation fields so the selection does not carry over to the next product.
 */
package app.pos.sales

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.pos.ui2.mergeCartLine
import com.landevel.pos.domain.model.CartAddon
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.ItemVariant
import kotlinx.coroutines.flow.update

internal class AddToCartAction(
    private val viewModel: SalesViewModel,
    private val product: Product,
    private val state: PosUiState,
    private val withouts: SnapshotStateList<String>,
    private val variantState: MutableState<ItemVariant?>,
    private val selectedIds: SnapshotStateList<String>,
) : () -> Any? {
    override fun invoke(): Any? {
        val variant = variantState.value
        // An entry counts as an add-on only if it is not a "without" entry and its id is in
        // selectedIds. Entries come from the PosUiState captured at construction, not from the
        // current value.
        val addons = state.modsAddons.filter { !it.isWithout && it.id in selectedIds }
        // current snapshot of the chosen "without" entries
        val withoutList = withouts.c().c
        // A chosen variant's price replaces the product price, and add-on prices are added on top.
        // For example, base 5.0 with add-ons 1.0 and 0.5 gives unitPrice 6.5, while baseRate stays
        // 5.0.
        val basePrice = variant?.price ?: product.price
        val line = CartLine(
            productId = product.id, name = product.name,
            unitPrice = basePrice + addons.sumOf { it.price },
            qty = 1.0, baseRate = basePrice, variantId = variant?.id, variantLabel = variant?.label,
            addons = addons.map { CartAddon(it.id, it.label, it.price) }, withouts = withoutList,
        )
        // update retries the lambda if the flow changes concurrently, so the merge is applied to
        // the latest cart.
        viewModel.uiState.update {
            it.copy(
                cart = it.cart.mergeCartLine(line),
                modsProduct = null, modsVariants = emptyList(), modsAddons = emptyList(),
            )
        }
        return Unit
    }
}
