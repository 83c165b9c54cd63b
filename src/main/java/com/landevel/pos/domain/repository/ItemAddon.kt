package com.landevel.pos.domain.repository

/** A modifier/add-on option attached to an item. */
data class ItemAddon(
    val id: String,
    val label: String,
    val price: Double,
    val isWithout: Boolean,
)
