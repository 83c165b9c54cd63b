/*
 * Contract for saving orders, deleting held and draft ones, counting and syncing pending ones, and
 * observing all orders as a Flow.
 */
package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun deleteHeldAndDraftOrders(): Any?

    suspend fun countPendingSync(): Int

    suspend fun saveOrder(order: Order): Any?

    suspend fun syncPending(): Serializable?

    fun getOrderFlow(): Flow<List<Order>>
}
