/*
 * Gson binds layout, table count and orders from one JSON response, and any absent key yields
 * null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class TableOrdersDto(
    @SerializedName("layout") val layout: List<TableDto>?,
    @SerializedName("table_count") val tableCount: Int?,
    @SerializedName("orders") val orders: List<TableOrderDto>?,
)
