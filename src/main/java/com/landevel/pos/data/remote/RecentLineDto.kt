package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * One line of a recent sale.
 */
data class RecentLineDto(
    @SerializedName("idx")            val idx: Int?,
    @SerializedName("item_name")      val itemName: String?,
    @SerializedName("item_code")      val itemCode: String?,
    @SerializedName("qty")            val qty: Double?,
    @SerializedName("rate")           val rate: Double?,
    @SerializedName("amount")         val amount: Double?,
    @SerializedName("remaining_qty")  val remainingQty: Double?,
    @SerializedName("cancelled")      val cancelled: Int?,
    @SerializedName("notes")          val notes: String?,
    @SerializedName("addons")         val addons: List<ModRefDto>?,
    @SerializedName("withouts")       val withouts: List<ModRefDto>?,
)
