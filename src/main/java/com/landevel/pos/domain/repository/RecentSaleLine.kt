/*
 * Holds one line of a RecentSale's lines, with its quantities, price, notes and item modifiers.
 */
package com.landevel.pos.domain.repository

/**
 * As a data class, lines with equal fields compare equal.
 */
data class RecentSaleLine(
    val idx: Int,
    val name: String,
    val qty: Double,
    val rate: Double,
    val remainingQty: Double,
    val amount: Double,
    val cancelled: Boolean,
    val notes: String,
    val addons: List<String>,
    val withouts: List<String>,
)
