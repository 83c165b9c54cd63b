package app.receipt

/** Blank paper of the given height in dots (a blank line in text mode). */
data class FeedBlock(val height: Int) : ReceiptBlock
