package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import kotlinx.coroutines.flow.Flow
import java.io.Serializable

interface OrderRepository {
    suspend fun loadOpenOrders(): Any?

    suspend fun updateOrderStatus(): Any?

    suspend fun placeOrder(order: Order): Any?

    suspend fun observeOrders(): Serializable?

    fun getOrderFlow(): Flow<List<Order>>
}
