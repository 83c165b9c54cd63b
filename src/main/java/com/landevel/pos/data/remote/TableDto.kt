/*
 * Maps one table from JSON with its x and y position and shape; only id is declared non-null, and
 * the other five fields are nullable.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class TableDto(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String?,
    @SerializedName("seats") val seats: Int?,
    @SerializedName("x") val x: Double?,
    @SerializedName("y") val y: Double?,
    @SerializedName("shape") val shape: String?
)
