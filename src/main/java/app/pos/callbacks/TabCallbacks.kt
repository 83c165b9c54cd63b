package app.pos.callbacks

import androidx.compose.runtime.MutableState
import app.navigation.PosTab
import app.pos.ui2.SalesViewModel
import app.pos.ui2.ViewMode
import com.landevel.pos.domain.repository.TableOrder
import kotlinx.coroutines.flow.update

/**
 * Opens a table's order in the sales screen (kind 6, as PosScreenLambda builds it for the TABLES
 * tab): the table's lines, label and draft go into the sale, and the tab switches to POS. A table
 * with no lines opens on the product grid, one with lines on the cart.
 */
class TabCallbacks(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: SalesViewModel,
    private val tab: MutableState<PosTab>,
) : (TableOrder) -> Unit {
    override fun invoke(table: TableOrder) {
        viewModel.uiState.update {
            it.copy(
                viewMode = if (table.lines.isEmpty()) ViewMode.GRID else ViewMode.CART,
                tableId = table.tableId,
                tableLabel = table.label,
                cart = table.lines,
                draftName = table.draftName,
            )
        }
        tab.value = PosTab.POS
    }
}
