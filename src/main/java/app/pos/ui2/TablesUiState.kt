package app.pos.ui2

/**
 * Immutable; changes go through copy, so StateFlow observers get a new value.
 */
data class TablesUiState(
    val tables: List<RestaurantTable>,
    val reservations: List<RestaurantReservation>,
    val busy: Boolean,
    val error: String?,
)
