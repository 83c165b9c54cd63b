package app.pos.sales

import androidx.lifecycle.ViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SalesViewModel
import kotlinx.coroutines.flow.update

/** Removes the split payment at [index], or sets the receipt paper width to [index]. */
class SettingsEditor(
    private val target: ViewModel,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as SalesViewModel).uiState.update {
                // An index outside the list removes nothing, and the other payments keep their
                // order.
                it.copy(payments = it.payments.filterIndexed { i, _ -> i != index })
            }
            else -> (target as ReceiptSettingsViewModel).edit {
                // The index is stored as the paper width, unchanged.
                it.copy(paperWidth = index)
            }
        }
    }
}
