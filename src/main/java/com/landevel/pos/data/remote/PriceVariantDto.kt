/*
 * Gson maps one price variant; JSON "variant_label" lands in label, and price may be null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class PriceVariantDto(
    @SerializedName("name") val name: String,
    @SerializedName("variant_label") val label: String?,
    @SerializedName("price") val price: Double?
)
