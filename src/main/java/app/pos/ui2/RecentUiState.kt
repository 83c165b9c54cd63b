package app.pos.ui2

import com.landevel.pos.domain.repository.RecentSale

/**
 * Immutable recent-sales screen state with a selection, busy and printing flags, and separate void
 * permissions per action.
 */
data class RecentUiState(
    val sales: List<RecentSale>,
    val selected: RecentSale?,
    val busy: Boolean,
    val printing: Boolean,
    val message: String?,
    val error: String?,
    val canVoidInvoice: Boolean,
    val canVoidItem: Boolean,
)
