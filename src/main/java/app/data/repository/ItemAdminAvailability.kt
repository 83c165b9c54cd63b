/*
 * Changes an item's availability through the repository without blocking the caller, then reloads
 * the item list on success or records the failure's message as the error.
 */
package app.data.repository

import androidx.lifecycle.viewModelScope
import app.pos.ui2.ItemAdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ItemAdminViewModel.setAvailability(itemCode: String, disabled: Boolean) {
    viewModelScope.launch {
        // On failure the items are not reloaded; only the state's error is set.
        repository.setAvailability(itemCode, disabled).fold(
            onSuccess = { loadItems() },
            onFailure = { throwable -> state.update { it.copy(error = throwable.message) } },
        )
    }
}
