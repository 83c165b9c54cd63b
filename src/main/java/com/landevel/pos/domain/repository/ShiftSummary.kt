package com.landevel.pos.domain.repository

/** Totals of a POS shift. */
data class ShiftSummary(
    val name: String,
    val openingCash: Double,
    val expectedCash: Double,
    val cashSales: Double,
    val cardSales: Double,
    val totalSales: Double,
    val salesCount: Int,
    val cashIn: Double,
    val cashOut: Double,
    val closingCounted: Double?,
    val variance: Double?,
    val closed: Boolean,
)
