/*
 * Holds a shift's cash and sales totals as Gson parses them from snake_case JSON keys; all twelve
 * fields are nullable.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Doubles and salesCount is an Int; nothing is computed here, so a missing total stays
 * null rather than zero.
 */
data class ShiftSummaryDto(
    @SerializedName("name") val name: String?,
    @SerializedName("opening_cash") val openingCash: Double?,
    @SerializedName("expected_cash") val expectedCash: Double?,
    @SerializedName("cash_sales") val cashSales: Double?,
    @SerializedName("card_sales") val cardSales: Double?,
    @SerializedName("total_sales") val totalSales: Double?,
    @SerializedName("sales_count") val salesCount: Int?,
    @SerializedName("cash_in") val cashIn: Double?,
    @SerializedName("cash_out") val cashOut: Double?,
    @SerializedName("closing_cash_counted") val closingCashCounted: Double?,
    @SerializedName("cash_variance") val cashVariance: Double?,
    @SerializedName("status") val status: String?
)
