/*
 * Receipt block holding a single line of title text.
 */
package app.receipt

data class Title(val text: String) : ReceiptBlock
