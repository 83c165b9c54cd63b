package app.pos.ui2

/** How PosUiState.discountInput is read: a fixed amount or a percentage of the subtotal. */
enum class DiscountType { AMOUNT, PERCENT }
