package com.landevel.pos.domain.repository

/** A line shown on the kitchen display. */
data class KdsItem(
    val name: String,
    val qty: Double,
    val notes: String,
    val station: String,
    val addons: List<String>,
    val withouts: List<String>,
)
