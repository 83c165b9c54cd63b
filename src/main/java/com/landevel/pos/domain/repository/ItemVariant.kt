package com.landevel.pos.domain.repository

/** A size/flavor variant attached to an item. */
data class ItemVariant(
    val id: String,
    val label: String,
    val price: Double,
)
