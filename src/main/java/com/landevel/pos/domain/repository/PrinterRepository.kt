package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import java.io.Serializable

interface PrinterRepository {
    suspend fun printOrder(order: Order, options: (String) -> String?): Serializable

    suspend fun printSale(sale: RecentSale): Any?

    suspend fun printKitchenTicket(order: Order): Any?
}
