/*
 * Fills a lazy list or grid with sales-screen rows, chosen by kind: cart lines, customer results,
 * order-type chips, category chips after a leading chip, or product tiles. The receiver comes in
 * as Any. It is cast to LazyListScope for kinds 0–3 and to LazyGridScope for any other kind, so a
 * mismatched scope throws ClassCastException. Rows are keyed by ItemKey instances built with
 * different numbers, and every row composable receives the same handlers and viewModel. All data
 * comes from the state snapshot captured at construction.
 */
package app.pos.sales

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import app.keys.ItemKey
import app.pos.screen.SaleHandlers
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.pos.PosSaleComposables

class ListContentBuilder(
    private val kind: Int,
    private val handlers: SaleHandlers,
    private val state: PosUiState,
    private val viewModel: SalesViewModel,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val cart = state.cart
                (it as LazyListScope).items(cart, key = ItemKey(10)) { item ->
                    PosSaleComposables.CartItemContent(item, handlers, viewModel)
                }
            }
            1 -> {
                val customers = state.customerResults
                (it as LazyListScope).items(customers, key = ItemKey(11)) { customer ->
                    PosSaleComposables.CustomerResultItem(customer, handlers, viewModel)
                }
            }
            2 -> {
                // ── قائمة أنواع الطلب ديناميكية ──
                val orderTypes = state.orderTypes
                (it as LazyListScope).items(orderTypes, key = ItemKey(8)) { orderType ->
                    PosSaleComposables.OrderTypeChip(orderType, state, handlers, viewModel)
                }
            }
            3 -> {
                val scope = it as LazyListScope
                // The leading chip is a single unkeyed item added before the keyed categories. It
                // stays first and still shows when categories is empty.
                scope.item {
                    PosSaleComposables.LeadingCategoryChip(state, handlers, viewModel)
                }
                val categories = state.categories
                scope.items(categories, key = ItemKey(7)) { category ->
                    PosSaleComposables.CategoryChip(category, state, handlers, viewModel)
                }
            }
            else -> {
                // filteredProducts is evaluated each time this builder runs.
                val list = state.filteredProducts
                (it as LazyGridScope).items(list, key = ItemKey(9)) { product ->
                    PosSaleComposables.ProductTile(product, handlers, viewModel)
                }
            }
        }
    }
}
