package app.printer2

/** The two equal buttons of CategoryFilterContent's button row (any kind but 0): cancel, then save. */
object ButtonLabels {
    val leftButton = ReceiptTokens.cancelActToken
    val rightButton = ReceiptTokens.prSaveToken
}
