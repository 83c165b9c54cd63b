/*
 * Holds the branch item admin screen in one StateFlow. The session decides once whether editing is
 * allowed, and selectBranch loads a branch's items. Per-item changes collect in edits, keyed by
 * item code and kept apart from the loaded items; sync hands a state snapshot to
 * MultiStepCoroutine.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.MultiStepCoroutine
import app.dialog.refreshBranchAdmin
import com.landevel.pos.domain.repository.BranchAdminRepository
import com.landevel.pos.domain.repository.BranchItem
import com.landevel.pos.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BranchAdminViewModel(
    val branchRepository: BranchAdminRepository,
    session: SessionRepository,
) : ViewModel() {
    /**
     * Access is granted when the context can manage the menu or carries no permissions at all.
     */
    val state = MutableStateFlow(
        BranchItemsUiState(
            allowed = session.getContext().canManageMenu() || session.getContext().permissions.isEmpty(),
        )
    )

    val uiState: StateFlow<BranchItemsUiState> = state.asStateFlow()

    init {
        if (state.value.allowed) {
            // Busy is raised synchronously, before the launched refresh runs, so no collector sees
            // a non-busy allowed state first.
            state.update { it.copy(busy = true, error = null) }

            viewModelScope.launch {
                refreshBranchAdmin()
            }
        }
    }

    fun updateItem(itemCode: String, transform: (BranchItem) -> BranchItem) {
        state.update { current ->
            val original = current.edits[itemCode] ?: current.items.firstOrNull { it.itemCode == itemCode } ?: return@update current
            val updated = transform(original)
            val source = current.items.firstOrNull { it.itemCode == itemCode }
            // Example: a loaded item with isEnabled true toggled to false stores an edit, and
            // toggling back equals the source, so its key is removed again.
            val edits = if (updated == source) current.edits - itemCode else current.edits + (itemCode to updated)

            current.copy(edits = edits)
        }
    }

    /**
     * Unparseable text such as "abc" or "" gives a null priceOverride, while "12.5" gives 12.5.
     */
    fun updatePriceOverride(item: BranchItem, text: String) = updateItem(item.itemCode) { it.copy(priceOverride = text.toDoubleOrNull()) }

    fun updateItemActive(item: BranchItem, active: Boolean) = updateItem(item.itemCode) { it.copy(isEnabled = active) }

    fun setQuery(query: String) = state.update { it.copy(query = query) }

    /** Saves [current]'s edits for [branch] and reports it (MultiStepCoroutine's saveBranchItemsAndReport: [ok]'s %d gets the count, [fail] is the fallback error). */
    suspend fun sync(branch: String, current: BranchItemsUiState, ok: String, fail: String) =
        MultiStepCoroutine(this, current, null, null, null, -1).saveBranchItemsAndReport(this, branch, current, ok, fail)

    fun selectBranch(name: String) {
        // Items and edits from the previous branch are wiped at once, so edits do not carry across
        // branches.
        state.update { it.copy(branch = name, items = emptyList(), edits = emptyMap(), busy = true, error = null) }

        viewModelScope.launch {
            val result = branchRepository.getBranchItems(name)
            // A load for a branch that another pick has replaced meanwhile is dropped.
            state.update { current ->
                if (current.branch != name) current else result
                    .map { items -> current.copy(busy = false, branch = name, items = items, edits = emptyMap()) }
                    .getOrElse { it.toppingsMessage(current.copy(busy = false, branch = name, error = "Failed to load items")) }
            }
        }
    }

}
