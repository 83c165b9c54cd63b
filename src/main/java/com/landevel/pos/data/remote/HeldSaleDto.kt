/*
 * Summarises a held sale draft from JSON, keyed by a non-null draftName, with its total, modified
 * value, item count and optional HeldLineDto lines.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class HeldSaleDto(
    @SerializedName("draft_name") val draftName: String,
    @SerializedName("grand_total") val grandTotal: Double?,
    @SerializedName("modified") val modified: String?,
    @SerializedName("items_count") val itemsCount: Int?,
    @SerializedName("items") val items: List<HeldLineDto>?,
)
