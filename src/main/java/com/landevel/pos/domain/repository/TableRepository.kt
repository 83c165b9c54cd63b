package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * Seating/floor and reservation boundary.
 */
interface TableRepository {
    /** Every table with its current order. */
    suspend fun loadTables(): Result<List<TableOrder>>

    /** Saves [lines] as [tableId]'s running order of [orderType]; gives its draft name. */
    suspend fun saveOrder(
        tableId: String,
        orderType: String,
        lines: List<CartLine>
    ): Result<String?>

    /** Clears [tableId]'s running order [draftName]. */
    suspend fun assignTable(tableId: String, draftName: String?): Result<Unit>

    /** Reservation history. */
    suspend fun loadReservations(): Result<List<Reservation>>

    /** Creates or updates a reservation. */
    suspend fun saveReservation(reservation: Reservation): Result<Unit>

    /** Sets a reservation's status. */
    suspend fun updateReservationStatus(name: String, status: String): Result<Unit>

    /** Replaces the cached table layout with the server's. */
    suspend fun clearTables(): Result<Unit>
}
