/*
 * Receipt block of centered text, with optional bold and small styling.
 */
package app.receipt

data class Center(val text: String, val bold: Boolean = false, val small: Boolean = false) : ReceiptBlock
