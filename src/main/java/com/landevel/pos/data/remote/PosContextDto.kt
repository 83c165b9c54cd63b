/*
 * Gson maps the POS context response: company, table count, service and tax settings, payment
 * methods, and the signed-in cashier with their open shift.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Flags such as pos_only and tax_enabled stay nullable Ints, and payment_methods elements are
 * untyped.
 */
data class PosContextDto(
    @SerializedName("company") val company: String?,
    @SerializedName("table_count") val tableCount: Int?,
    @SerializedName("pos_only") val posOnly: Int?,
    @SerializedName("service_enabled") val serviceEnabled: Int?,
    @SerializedName("service_rate") val serviceRate: Double?,
    @SerializedName("tax_enabled") val taxEnabled: Int?,
    @SerializedName("tax_rate") val taxRate: Double?,
    @SerializedName("payment_methods") val paymentMethods: List<Any>?,
    // Who is signed in + their open shift.
    @SerializedName("cashier") val cashier: CashierDto?,
    @SerializedName("open_shift") val openShift: ShiftDto?
)
