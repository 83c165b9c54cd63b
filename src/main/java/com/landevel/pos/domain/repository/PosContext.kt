/*
 * Holds POS session settings; every field has a default, so PosContext() works, and permission
 * checks read the permissions map.
 */
package com.landevel.pos.domain.repository

data class PosContext(
    val company: String = "",
    val tableCount: Int = 5,
    val posOnly: Boolean = false,
    val serviceEnabled: Boolean = false,
    val serviceRate: Double = 0.0,
    val cashierName: String? = null,
    val cashierLabel: String? = null,
    val openShiftName: String? = null,
    val paymentMethods: List<String> = listOf("Cash", "Card"),
    val discountPresets: List<Double> = emptyList(),
    val permissions: Map<String, Boolean> = emptyMap(),
) {
    /**
     * A missing key defaults to ALLOW; only an explicit `false` blocks.
     */
    fun hasPermission(permission: String): Boolean = permissions[permission] != false

    /**
     * Unlike hasPermission, a missing key denies here; only an explicit true allows.
     */
    fun canManageMenu(): Boolean = permissions["manage_menu"] == true

    /**
     * Null, empty or whitespace-only names count as absent.
     */
    val hasCashierName: Boolean
        get() = !cashierName.isNullOrBlank()
    val hasOpenShiftName: Boolean
        get() = !openShiftName.isNullOrBlank()
}
