/*
 * Gson fills both fields from their JSON keys; a missing key leaves null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class ModRefDto(
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Double?
)
