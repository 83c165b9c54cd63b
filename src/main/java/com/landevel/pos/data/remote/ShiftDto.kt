/*
 * Maps a shift's name, status and opening_cash from JSON; each may be null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class ShiftDto(
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("opening_cash") val openingCash: Double?
)
