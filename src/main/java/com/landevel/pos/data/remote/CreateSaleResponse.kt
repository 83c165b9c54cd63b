/*
 * Maps a created sale's JSON reply, renaming its name key to serverId.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class CreateSaleResponse(
    @SerializedName("name") val serverId: String?,
    @SerializedName("grand_total") val grandTotal: Double?,
)
