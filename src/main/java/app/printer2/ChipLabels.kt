package app.printer2

/** The printer form's category chip labels (CategoryFilterContent 0): "all categories". */
object ChipLabels {
    val allCategories = ReceiptTokens.prCatAllToken
}
