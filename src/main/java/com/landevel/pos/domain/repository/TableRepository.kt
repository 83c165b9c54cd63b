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
    suspend fun clearTableOrder(tableId: String, draftName: String?): Result<Unit>

    /** Reservation history. */
    suspend fun loadReservations(): Result<List<Reservation>>

    /** Creates or updates a reservation. */
    suspend fun saveReservation(reservation: Reservation): Result<Unit>

    /** Sets a reservation's status. */
    suspend fun updateReservationStatus(name: String, status: String): Result<Unit>

    /** Replaces the cached table layout with the server's. */
    suspend fun syncTableLayout(): Result<Unit>

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun loadTables(completion: Continuation<Any?>): Any? = suspend { loadTables() }.startCoroutineUninterceptedOrReturn(completion)

    fun loadReservations(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { loadReservations() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun saveReservation(reservation: Reservation, completion: Continuation<Any?>): Any? =
        suspend { saveReservation(reservation) }.startCoroutineUninterceptedOrReturn(completion)

    /** [clearTableOrder] (the implementation's parameters: table id, draft name). */
    fun clearTableOrder(tableId: String, draftName: String?, completion: Continuation<Any?>): Any? =
        suspend { clearTableOrder(tableId, draftName) }.startCoroutineUninterceptedOrReturn(completion)

    /** [saveOrder] (the implementation's parameters: table id, order type, lines). */
    fun saveOrder(tableId: String, orderType: String, lines: List<CartLine>, completion: Continuation<Any?>): java.io.Serializable? =
        suspend { saveOrder(tableId, orderType, lines) }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?
}
