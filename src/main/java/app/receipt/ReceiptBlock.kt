/*
 * Sealed interface grouping the receipt block types such as Title, Item and Qr.
 */
package app.receipt

sealed interface ReceiptBlock
