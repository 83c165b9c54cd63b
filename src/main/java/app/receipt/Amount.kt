/*
 * Receipt block for a labeled amount line, optionally printed bold.
 */
package app.receipt

data class Amount(
    val label: String,
    val value: String,
    val bold: Boolean,
) : ReceiptBlock
