package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import flow.FlowWrapper
import java.io.Serializable

interface OrderRepository {
    suspend fun loadOpenOrders(): Any?

    suspend fun updateOrderStatus(): Any?

    suspend fun placeOrder(order: Order): Any?

    suspend fun observeOrders(): Serializable?

    fun getOrderFlow(): FlowWrapper?
}
