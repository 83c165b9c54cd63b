package screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.State
import app.pos.ui2.BranchItemsUiState
import app.pos.ui2.ChannelOrdersUiState
import app.printer2.ListItemContent

/**
 * A screen's list as LazyColumn content, each row drawn by ListItemContent: kind 7 the channel
 * orders (ListItemContent 1), kind 8 the branch's items with their pending edits, filtered by the
 * query (ListItemContent 0).
 */
class ResultList(val state: State<*>, val viewModel: ViewModel, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind == 7) {
            val orders = (state.value as ChannelOrdersUiState).orders
            scope.items(orders.size, key = { orders[it].name }) { ListItemContent(orders, viewModel, 1)(this, it) }
        } else {
            val s = state.value as BranchItemsUiState
            val items = s.items.map { s.edits[it.itemCode] ?: it }
                .filter { s.query.isBlank() || it.itemName.contains(s.query, ignoreCase = true) }
            scope.items(items.size, key = { items[it].itemCode }) { ListItemContent(items, viewModel, 0)(this, it) }
        }
    }
}
