package app.pos.ui2

/** UI state of the menu QR screen. */
data class MenuQrUiState(
    val url: String,
    val published: Boolean,
    val slug: String,
    val busy: Boolean,
    val message: String?,
    val error: String?,
)
