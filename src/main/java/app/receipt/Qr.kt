/*
 * Receipt block carrying the content and size of a QR code.
 */
package app.receipt

data class Qr(val content: String, val size: Int) : ReceiptBlock
