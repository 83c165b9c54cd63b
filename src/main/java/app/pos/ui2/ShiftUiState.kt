package app.pos.ui2

import com.landevel.pos.domain.repository.ShiftSummary

/** The shift screen's state: the open shift, its summary, and what the cashier may do. */
data class ShiftUiState(
    val openShiftName: String,
    val summary: ShiftSummary,
    val busy: Boolean,
    val message: String?,
    val closed: Boolean,
    val canClose: Boolean,
    val canCashMovement: Boolean,
    val canViewShiftInfo: Boolean,
)
