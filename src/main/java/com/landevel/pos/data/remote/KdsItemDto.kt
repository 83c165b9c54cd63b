/*
 * One kitchen ticket line as Gson reads it, with quantity, notes, station and addon and without
 * lists.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * qty is a Double, so fractional amounts pass through.
 */
data class KdsItemDto(
    @SerializedName("item_code") val itemCode: String?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("qty") val qty: Double?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("station") val station: String?,
    @SerializedName("addons") val addons: List<ModRefDto>?,
    @SerializedName("withouts") val withouts: List<ModRefDto>?
)
