/*
 * Gson-mapped category; the JSON field name is exposed as id.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("name")  val id: String,
    @SerializedName("label") val label: String?,
)
