/*
 * Receipt block for an ordered item: quantity, name, optional amount, notes.
 */
package app.receipt

data class Item(
    val qty: String,
    val name: String,
    val amount: String?,
    val notes: List<String>,
) : ReceiptBlock
