package com.landevel.pos.domain.model

/**
 * A dine-in table on the branch floor map. Carries its grid position and, when
 * occupied, the id of the open order on it.
 */
data class RestaurantTable(
    val id: String,
    val label: String,
    val seats: Int = 4,
    val status: TableStatus = TableStatus.FREE,
    val gridX: Int = 0,
    val gridY: Int = 0,
    /** Id of the open order sitting on this table, or null. */
    val openOrderId: String? = null,
)
