/*
 * Keeps the tables screen state in a state flow. The flow is filled by a refresh at creation and
 * by polling launched in viewModelScope. Each refresh launches a DataRefreshJob and reloads
 * reservations separately, so table data and reservations reach state independently. Saving
 * reservations and clearing table orders are handed to functions that receive this view model.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.clearTableOrder
import app.coroutine.saveReservation
import app.coroutine.startPolling
import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.TableOrder
import com.landevel.pos.domain.repository.TableRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Holds the tables screen state and refreshes it from the table repository. */
class TablesViewModel(val tableRepository: TableRepository) : ViewModel() {

    val mutableState = MutableStateFlow(TablesUiState())
    val state: StateFlow<TablesUiState> = mutableState.asStateFlow()

    init {
        refresh()
        viewModelScope.launch { startPolling(this@TablesViewModel) }
    }

    /**
     * When silent is true, busy and error keep their current values. silent is also passed on to
     * DataRefreshJob along with index 0.
     */
    fun refresh(silent: Boolean = false) {
        if (!silent) mutableState.update { it.copy(busy = true, error = null) }
        viewModelScope.launch(block = DataRefreshJob(this, silent, 0))
        refreshReservations()
    }

    private fun refreshReservations() {
        // Only a successful load replaces reservations. A failure keeps the previous list and
        // records no error.
        viewModelScope.launch { tableRepository.loadReservations().onSuccess { list -> mutableState.update { it.copy(reservations = list) } } }
    }

    /**
     * The call with two arguments can't match this one-argument member, so it resolves to the
     * imported top-level saveReservation.
     */
    suspend fun saveReservation(reservation: Reservation) = saveReservation(this, reservation)

    /** Clears [order]'s table. */
    suspend fun clearTableOrder(order: TableOrder) = clearTableOrder(this, order)
}
