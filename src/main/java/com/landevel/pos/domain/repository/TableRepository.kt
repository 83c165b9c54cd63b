package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * Seating/floor and reservation boundary.
 */
interface TableRepository {
    /** Every table with its current order. */
    suspend fun loadTables(): Result<List<TableOrder>>

    /** Move occupied [fromTableId]'s order onto [toTableId]. */
    suspend fun moveOrder(fromTableId: String, toTableId: String): Result<Unit>

    /** Merge [fromTableId]'s [lines] into [toTableId]. */
    suspend fun mergeTableOrders(
        fromTableId: String,
        toTableId: String,
        lines: List<CartLine>
    ): Result<Unit>

    /** Sets the table's state. */
    suspend fun assignTable(tableId: String, state: String): Result<Unit>

    /** Reservation history. */
    suspend fun loadReservations(): Result<List<Reservation>>

    /** Creates or updates a reservation. */
    suspend fun saveReservation(reservation: Reservation): Result<String?>

    /** Clears the cached tables. */
    suspend fun clearTables(): Result<Unit>
}
