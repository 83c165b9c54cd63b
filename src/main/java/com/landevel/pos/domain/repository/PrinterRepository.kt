/*
 * Printing contract for orders, recent sales and kitchen tickets, each reporting its outcome
 * through a Result.
 */
package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Order
import java.io.Serializable

interface PrinterRepository {
    suspend fun printOrder(order: Order, categoryOf: (String) -> String?): Result<Int>

    suspend fun printSale(sale: RecentSale): Result<Unit>

    suspend fun printKitchenTicket(order: Order): Result<Unit>
}
