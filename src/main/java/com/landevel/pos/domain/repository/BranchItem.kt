package com.landevel.pos.domain.repository

/** One row of the branch-admin item list. */
data class BranchItem(
    val itemCode: String,
    val itemName: String,
    val itemGroup: String,
    /** The item's catalog default rate (before any branch override). */
    val defaultRate: Double,
    val isEnabled: Boolean,
    /** Branch-local price, or null to use the default rate. */
    val priceOverride: Double?,
)
