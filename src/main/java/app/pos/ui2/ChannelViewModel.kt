/*
 * Holds the channel orders list as a state flow and loads it from ChannelRepository. Construction
 * starts a non-forced refresh and a PosJobCoroutine. The order operations are suspend functions
 * that hand off to small action classes and return the repository Result without touching state,
 * while launchTask runs any such action in viewModelScope.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.PosJobCoroutine
import com.landevel.pos.data.remote.frappeMessage
import com.landevel.pos.domain.repository.ChannelOrder
import com.landevel.pos.domain.repository.ChannelRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// State of the channel orders screen and the repository calls behind it.
internal class ChannelViewModel(
    internal val repository: ChannelRepository
) : ViewModel() {

    /**
     * Internal so other classes in the module can update it; the UI reads uiState.
     */
    internal val state = MutableStateFlow(
        ChannelOrdersUiState(orders = emptyList(), busy = false, error = null)
    )
    val uiState: StateFlow<ChannelOrdersUiState> = state.asStateFlow()

    init {
        refresh(force = false)
        viewModelScope.launch(block = PosJobCoroutine(this, 18))
    }

    fun launchTask(action: suspend () -> Result<Unit>): Job =
        viewModelScope.launch(block = PosJobCoroutine(this, action))

    suspend fun acceptOrder(order: ChannelOrder): Result<Unit> = ChannelOrderStatusUpdate(this, order)()

    suspend fun rejectOrder(order: ChannelOrder, reason: String): Result<Unit> = ChannelOrderQuery(this, order, reason, 1)()

    suspend fun updateStatus(order: ChannelOrder, status: String): Result<Unit> = ChannelOrderQuery(this, order, status, 0)()

    /**
     * A forced refresh runs quietly: it never sets busy or clears error up front, and a failure
     * keeps whatever error was already shown. Success always replaces orders and clears busy and
     * error.
     */
    fun refresh(force: Boolean) {
        if (!force) state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            repository.getChannels().fold(
                onSuccess = { orders ->
                    state.update { it.copy(orders = orders, busy = false, error = null) }
                },
                onFailure = { e ->
                    state.update {
                        it.copy(
                            busy = false,
                            error = if (force) it.error else frappeMessage(e)
                        )
                    }
                }
            )
        }
    }
}
