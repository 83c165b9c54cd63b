package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    // The compiled forms that the decompiled continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun loadTables(completion: Continuation<Any?>): Any? = suspend { loadTables() }.startCoroutineUninterceptedOrReturn(completion)

    fun loadReservations(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { loadReservations() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun saveReservation(reservation: Reservation, completion: Continuation<Any?>): Any? =
        suspend { saveReservation(reservation) }.startCoroutineUninterceptedOrReturn(completion)

    /** [assignTable] (the implementation's parameters: source table, target table). */
    fun moveOrder(sourceTable: String, targetTable: String?, completion: Continuation<Any?>): Any? =
        suspend { assignTable(sourceTable, targetTable) }.startCoroutineUninterceptedOrReturn(completion)

    /** [saveOrder] (the implementation's parameters: target table, source table, lines). */
    fun mergeTableOrders(targetTable: String, sourceTable: String, lines: List<CartLine>, completion: Continuation<Any?>): java.io.Serializable? =
        suspend { saveOrder(targetTable, sourceTable, lines) }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?
}
