/*
 * Gson-mapped branch item: only itemCode is non-null; enabled comes as an integer, and
 * priceOverride is a separate nullable price beside defaultRate.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class BranchItemDto(
    @SerializedName("item_code")      val itemCode: String,
    @SerializedName("item_name")      val itemName: String?,
    @SerializedName("item_group")     val itemGroup: String?,
    @SerializedName("default_rate")   val defaultRate: Double?,
    @SerializedName("enabled")        val enabled: Int?,
    @SerializedName("price_override") val priceOverride: Double?,
)
