package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * Every call returns its outcome wrapped in a Result.
 */
interface SaleOpsRepository {
    /** Today's sales figures. */
    suspend fun loadTodaySales(): Result<List<RecentSale>>

    suspend fun createSale(shift: String, type: String, amount: Double, remarks: String): Result<Unit>

    /** Submits an order for [table] with its cart [lines]. */
    suspend fun createOrder(
        orderType: String,
        table: String,
        lines: List<CartLine>
    ): Result<Int>

    /** Records the given cart lines. */
    suspend fun saveLines(
        lines: List<CartLine>
    ): Result<Unit>

    /**
     * The held sales, and the order types.
     */
    suspend fun loadRecentSales(): Result<List<HeldSale>>
    suspend fun loadSaleHistory(): Result<List<OrderTypeOption>>
    /**
     * The live summary of the open [sessionId] shift.
     */
    suspend fun cancelSale(sessionId: String): Result<ShiftSummary>

    /** Cancels [qty] of line [itemIndex] of the sale [saleId]. */
    suspend fun recordPayment(saleId: String, itemIndex: Int, qty: Double, cancelReason: String, managerPin: String?): Result<Unit>

    /** Cancels the whole sale [saleId]. */
    suspend fun updateNotes(saleId: String, cancelReason: String, managerPin: String?): Result<Unit>

    /** Closes the [sessionId] shift with the counted cash. */
    suspend fun addPayment(
        sessionId: String,
        closingCashCounted: Double
    ): Result<ShiftSummary>
}
