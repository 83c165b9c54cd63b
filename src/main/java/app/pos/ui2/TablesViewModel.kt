package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landevel.pos.domain.repository.TableRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Holds the tables screen state and refreshes it from the table repository. */
class TablesViewModel(private val repo: TableRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(TablesUiState())
    val state: StateFlow<TablesUiState> = mutableState.asStateFlow()

    init {
        refresh()
        viewModelScope.launch { AppJobScheduler.start() }
    }

    /**
     * With silent true, busy and error keep their current values, so a background refresh never
     * shows the spinner or clears an error. Reservations are refreshed on every call, silent or
     * not.
     */
    fun refresh(silent: Boolean = false) {
        if (!silent) mutableState.update { it.copy(busy = true, error = null) }
        viewModelScope.launch { PosJobRegistry.dataRefresh(repo, silent, mutableState) }
        refreshReservations()
    }

    private fun refreshReservations() {
        viewModelScope.launch { RefreshDialogs().checkTables { mutableState.update { it.copy(reservations = emptyList()) } } }
    }
}
