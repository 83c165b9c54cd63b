/*
 * Immutable snapshot of the branch item admin screen, where edits maps item codes to changed
 * copies of entries in items.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.Branch
import com.landevel.pos.domain.repository.BranchItem

data class BranchItemsUiState(
    val allowed: Boolean,
    val branches: List<Branch> = emptyList(),
    val branch: String? = null,
    val items: List<BranchItem> = emptyList(),
    val edits: Map<String, BranchItem> = emptyMap(),
    val query: String = "",
    val busy: Boolean = false,
    val message: String? = null,
    val error: String? = null,
)
