package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.CartLine

/** A parked (held) cart on this device. */
data class HeldSale(
    val draftName: String,
    val total: Double,
    val itemsCount: Int,
    val lines: List<CartLine>,
)
