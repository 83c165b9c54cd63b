/*
 * Holds an item's code, name, optional group, rate and disabled flag.
 */
package com.landevel.pos.domain.repository

data class AdminItem(
    val itemCode: String,
    val itemName: String,
    val itemGroup: String?,
    val rate: Double,
    val isDisabled: Boolean,
)
