package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * The order currently anchored to a table, or empty.
 * [hasLines] is true when the table holds at least one cart line.
 */
data class TableOrder(
    val tableId: String,
    val label: String,
    val seats: Int,
    val draftName: String?,
    val orderType: String?,
    val lines: List<CartLine>,
) {
    /**
     * Computed on every read, so it cannot disagree with the lines list.
     */
    val hasLines: Boolean get() = lines.isNotEmpty()
}
