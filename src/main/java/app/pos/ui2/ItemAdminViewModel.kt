/*
 * Keeps the item admin screen state in one MutableStateFlow, exposed read-only as uiState.
 * Construction starts loadItems, which marks busy and launches RefreshCoroutine. updatePrice hands
 * off to AdminActionJob variant 0, which calls the repository, then either reloads the items or
 * stores the error message.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.RefreshCoroutine
import com.landevel.pos.domain.repository.ItemAdminRepository
import com.landevel.pos.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItemAdminViewModel(
    val repository: ItemAdminRepository,
    session: SessionRepository,
) : ViewModel() {
    /**
     * allowed is taken from the session once, at construction, and is never recomputed.
     */
    val state = MutableStateFlow(
        ItemsAdminUiState(
            allowed = session.getContext().canManageMenu(),
            busy = false,
            items = emptyList(),
            error = null,
        ),
    )

    val uiState: StateFlow<ItemsAdminUiState> = state.asStateFlow()

    init {
        loadItems()
    }

    fun loadItems() {
        state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch { RefreshCoroutine(this@ItemAdminViewModel, null, 8).invoke() }
    }

    fun updatePrice(itemCode: String, price: Double) =
        viewModelScope.launch { AdminActionJob(0, itemCode, price, this@ItemAdminViewModel)() }

    suspend fun createItem(name: String, price: Double) {
        // Runs in the caller's coroutine, unlike updatePrice, and reloads only on success; a
        // failure just sets error.
        repository.createItem(name, price, "")
            .onSuccess { loadItems() }
            .onFailure { t -> state.update { it.copy(error = t.message) } }
    }
}
