/*
 * One part of a split payment: the method and the amount paid with it.
 */
package app.pos.ui2

data class SplitPayment(
    val method: String,
    val amount: Double,
)
