/*
 * Holds a point-of-sale order as an immutable value whose money figures are recomputed on each
 * read from its cart lines, discount, service rate and paid amount.
 */
package com.landevel.pos.domain.model

// ============ POS ORDER ============
data class Order(
    val localId: String,
    val serverId: String? = null,
    val tableId: String? = null,
    val cashierId: String? = null,
    val orderType: OrderType = OrderType.TAKEAWAY,
    val orderTypeId: String = "",
    val draftName: String? = null,
    val customerId: String? = null,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val customerAddress: String? = null,
    val lines: List<CartLine> = emptyList(),
    val serviceRate: Double = 0.0,
    val discount: Double = 0.0,
    val paymentMethod: PaymentMethod = PaymentMethod.CASH,
    val paidAmount: Double = 0.0,
    val status: OrderStatus = OrderStatus.DRAFT,
    val createdAt: Long = System.currentTimeMillis()
) {
    val subtotal: Double get() = lines.sumOf { it.lineTotal }
    /**
     * Service is a percentage of the discounted subtotal, floored at zero: subtotal 50, discount
     * 10 and rate 10 give 4.
     */
    val serviceAmount: Double get() = ((subtotal - discount).coerceAtLeast(0.0)) * serviceRate / 100.0
    /**
     * With those numbers the total is 40 + 4 = 44.
     */
    val total: Double get() = (subtotal - discount).coerceAtLeast(0.0) + serviceAmount
    /**
     * Underpayment shows zero change; paying 50 against 44 gives 6.
     */
    val change: Double get() = (paidAmount - total).coerceAtLeast(0.0)
}
