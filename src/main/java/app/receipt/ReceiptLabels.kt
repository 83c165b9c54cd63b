/*
 * Holds the caption strings a receipt prints, such as totals, payment and kitchen lines, along
 * with the rtl flag for right-to-left text.
 */
package app.receipt

data class ReceiptLabels(
    val invoice: String,
    val orderNo: String,
    val table: String,
    val cashier: String,
    val customer: String,
    val subtotal: String,
    val discount: String,
    val service: String,
    val tax: String,
    val total: String,
    val paid: String,
    val change: String,
    val thanks: String,
    val reprint: String,
    val cancelled: String,
    val without: String,
    val kitchen: String,
    val rtl: Boolean,
)
