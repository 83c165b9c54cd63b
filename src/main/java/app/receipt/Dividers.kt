package app.receipt

/** A horizontal rule across the receipt (a row of dashes in text mode). */
object Dividers : ReceiptBlock
