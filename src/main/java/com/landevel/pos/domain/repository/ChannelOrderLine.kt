package com.landevel.pos.domain.repository

/** One line of a [ChannelOrder]. */
data class ChannelOrderLine(
    val name: String,
    val qty: Double,
    val amount: Double,
)
