package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import h6.a_2
import java.io.Serializable

interface PrinterRepository {
    suspend fun printOrder(order: Order, options: a_2): Serializable

    suspend fun printSale(sale: RecentSale): Any?

    suspend fun printKitchenTicket(order: Order): Any?
}
