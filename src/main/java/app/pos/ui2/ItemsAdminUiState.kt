/*
 * Immutable snapshot of the item admin screen, replaced only through copy.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.AdminItem

data class ItemsAdminUiState(
    val allowed: Boolean,
    val busy: Boolean,
    val items: List<AdminItem>,
    val error: String?,
)
