package app.pos.ui2

/** The sale screen's step (PosUiState.viewMode): the product grid, the cart, or payment. */
enum class ViewMode { GRID, CART, PAYMENT }
