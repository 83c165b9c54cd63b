package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * Every call returns its outcome wrapped in a Result.
 */
interface SaleOpsRepository {
    /** Today's sales figures. */
    suspend fun loadTodaySales(): Result<List<RecentSale>>

    suspend fun createSale(customer: String, invoice: String, total: Double, paymentMethod: String): Result<String>

    /** Submits an order for [table] with its cart [lines]. */
    suspend fun createOrder(
        table: String,
        orderType: String,
        lines: List<CartLine>
    ): Result<Int>

    /** Records the given cart lines. */
    suspend fun saveLines(
        lines: List<CartLine>
    ): Result<Unit>

    /**
     * Recent sales and sale history share the RecentSale shape, lines included.
     */
    suspend fun loadRecentSales(): Result<List<RecentSale>>
    suspend fun loadSaleHistory(): Result<List<RecentSale>>
    /**
     * Takes orderNo as a String, while RecentSale.orderNo is an Int, so callers convert.
     */
    suspend fun cancelSale(orderNo: String): Result<Unit>

    /** Records a payment of [amount] against [invoice]. */
    suspend fun recordPayment(invoice: String, amount: Double): Result<Unit>

    /** Updates the display name and note of an existing order. */
    suspend fun updateNotes(orderId: String, name: String, note: String): Result<Unit>

    /** Saves the table's cart as a parked/draft order. */
    suspend fun saveDraftOrder(
        table: String,
        orderNo: Int,
        total: Double,
        orderType: String,
        note: String
    ): Result<Unit>
}
