package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/** One line of a held (parked) sale draft as returned by the server. */
data class HeldLineDto(
    @SerializedName("item_code") val itemCode: String,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("qty") val qty: Double?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("notes") val notes: String?,
)
