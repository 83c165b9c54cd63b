/*
 * Gson binds one order line from snake_case JSON keys; only itemCode is non-nullable, so callers
 * must handle missing qty, rates and notes.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class TableOrderLineDto(
    @SerializedName("item_code") val itemCode: String,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("qty") val qty: Double?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("base_rate") val baseRate: Double?,
    @SerializedName("notes") val notes: String?,
)
