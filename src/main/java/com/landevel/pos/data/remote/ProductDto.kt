/*
 * Holds one product item as Gson reads it from JSON. Only id, taken from item_code, is declared
 * non-null; every other property is nullable.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Several JSON names differ from their properties: rate fills price and item_group fills
 * categoryId. The track_stock, has_price_variants and disabled flags are integers.
 */
data class ProductDto(
    @SerializedName("item_code") val id: String,
    @SerializedName("item_name") val name: String?,
    @SerializedName("rate") val price: Double?,
    @SerializedName("item_group") val categoryId: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("track_stock") val trackStock: Int?,
    @SerializedName("stock_qty") val stockQty: Double?,
    @SerializedName("has_price_variants") val hasVariants: Int?,
    @SerializedName("disabled") val disabled: Int?
)
