/*
 * Holds the shift screen state: the open shift name, a summary, busy and error flags, and three
 * permissions read from the session context. Construction builds a zeroed summary and then calls
 * loadContext. That call rereads the shift name and launches a loader job. Cash movements and
 * closing the shift each launch their own job, which is handed this view model and the current
 * shift name. Closing sets busy first.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.PosJobCoroutine
import com.landevel.pos.domain.repository.SaleOpsRepository
import com.landevel.pos.domain.repository.SessionRepository
import com.landevel.pos.domain.repository.ShiftSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShiftViewModel(
    val saleOps: SaleOpsRepository,
    val session: SessionRepository,
) : ViewModel() {
    val mutableState: MutableStateFlow<ShiftUiState>
    val state: StateFlow<ShiftUiState>

    init {
        // Permissions are read only here, so a later change in the session shows up only in a new
        // view model.
        val posContext = session.getContext()
        // No open shift is stored as an empty name. recordCashMovement treats a blank name as no shift.
        val openShiftName = posContext.openShiftName ?: ""
        val canClose = posContext.hasPermission("close_shift")
        val canCashMovement = posContext.hasPermission("cash_movement")
        val canViewShiftInfo = posContext.hasPermission("view_shift_info")
        val name = ""
        val salesCount = 0
        // The summary starts with zero totals, no sales and null optional fields until the loader
        // fills it in.
        mutableState =
            MutableStateFlow(
                ShiftUiState(
                    openShiftName,
                    ShiftSummary(
                        name,
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        0.0,
                        salesCount,
                        0.0,
                        0.0,
                        null,
                        null,
                        false,
                    ),
                    false,
                    null,
                    false,
                    canClose,
                    canCashMovement,
                    canViewShiftInfo,
                ),
            )
        state = mutableState.asStateFlow()

        // Called only after mutableState is assigned, because loadContext updates it.
        loadContext()
    }

    fun recordCashMovement(
        type: String,
        remarks: String,
        amount: Double,
    ) {
        val openShiftName = mutableState.value.openShiftName
        // A cash movement needs an open shift name. Without one the call returns with no state
        // change and no error.
        if (openShiftName.isBlank()) {
            return
        }
        viewModelScope
            .launch(block = AddPaymentCoroutine(this@ShiftViewModel, openShiftName, type, amount, remarks, null))
    }

    fun loadContext() {
        // With no open shift, the method returns before setting busy or launching anything, so the
        // state stays as it was built.
        val openShiftName = session.getContext().openShiftName ?: return
        mutableState.update {
            it.copy(openShiftName = openShiftName, busy = true)
        }
        viewModelScope
            .launch(block = PosJobCoroutine(this@ShiftViewModel, openShiftName, null, 25))
    }

    fun closeShift(countedCash: Double) {
        // Busy is set before the job starts; the job receives the shift name as it reads when the
        // job is launched.
        mutableState.update { it.copy(busy = true) }
        viewModelScope.launch { AdminActionJob(1, mutableState.value.openShiftName, countedCash, this@ShiftViewModel)() }
    }
}
