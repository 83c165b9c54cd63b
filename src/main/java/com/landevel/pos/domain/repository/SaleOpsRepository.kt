package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/**
 * Every call returns its outcome wrapped in a Result.
 */
interface SaleOpsRepository {
    /** Today's sales figures. */
    suspend fun loadTodaySales(): Result<List<RecentSale>>

    suspend fun recordCashMovement(shift: String, type: String, amount: Double, remarks: String): Result<Unit>

    /** Sends the cart [lines] for [table] to the kitchen as KDS tickets; returns the ticket count. */
    suspend fun sendToKitchen(
        orderType: String,
        table: String,
        lines: List<CartLine>
    ): Result<Int>

    /** Parks the given cart lines as a held sale. */
    suspend fun holdSale(
        lines: List<CartLine>
    ): Result<Unit>

    /**
     * The held sales, and the order types.
     */
    suspend fun loadHeldSales(): Result<List<HeldSale>>
    suspend fun loadOrderTypes(): Result<List<OrderTypeOption>>
    /**
     * The live summary of the open [shiftName] shift.
     */
    suspend fun loadShiftSummary(shiftName: String): Result<ShiftSummary>

    /** Cancels [qty] of line [itemIndex] of the sale [saleId]. */
    suspend fun cancelSaleItem(saleId: String, itemIndex: Int, qty: Double, cancelReason: String, managerPin: String?): Result<Unit>

    /** Cancels the whole sale [saleId]. */
    suspend fun cancelSale(saleId: String, cancelReason: String, managerPin: String?): Result<Unit>

    /** Closes the [shiftName] shift with the counted cash. */
    suspend fun closeShift(
        shiftName: String,
        closingCashCounted: Double
    ): Result<ShiftSummary>
}
