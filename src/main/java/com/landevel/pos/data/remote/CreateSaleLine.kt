/*
 * One line of an outgoing sale request, serialized by Gson under snake_case keys.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Item code, quantity and rate are required, while variant, addons, withouts and notes may be
 * null.
 */
data class CreateSaleLine(
    @SerializedName("item_code") val itemCode: String,
    @SerializedName("qty") val qty: Double,
    @SerializedName("rate") val rate: Double,
    @SerializedName("base_rate") val baseRate: Double?,
    @SerializedName("variant") val variant: String?,
    @SerializedName("addons") val addons: List<Map<String, Any?>>?,
    @SerializedName("withouts") val withouts: List<String>?,
    @SerializedName("notes") val notes: String?,
)
