package app.pos.ui2

/**
 * allowed gates menu management; busy is set whenever a reload starts.
 */
data class ItemsAdminUiState(
    val allowed: Boolean,
    val busy: Boolean,
    val items: List<ItemAdmin>,
    val error: String?,
)
