/*
 * Gson-mapped add-on record: name is required, while label, kind and price are nullable.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class AddonDto(
    @SerializedName("name")  val name: String,
    @SerializedName("label") val label: String?,
    @SerializedName("kind")  val kind: String?,
    @SerializedName("price") val price: Double?,
)
