/*
 * One line item within a channel order's items list.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys decode as null.
 */
data class ChannelOrderLineDto(
    @SerializedName("item_code") val itemCode: String?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("qty") val qty: Double?,
    @SerializedName("rate") val rate: Double?,
    @SerializedName("amount") val amount: Double?,
)
