/*
 * Gson binds one table's order from JSON: its table, draft name, order type and item lines, each
 * null when the key is absent.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class TableOrderDto(
    @SerializedName("table") val table: String?,
    @SerializedName("draft_name") val draftName: String?,
    @SerializedName("order_type") val orderType: String?,
    @SerializedName("items") val items: List<TableOrderLineDto>?,
)
