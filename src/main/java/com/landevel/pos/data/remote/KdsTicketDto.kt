/*
 * A kitchen ticket decoded by Gson, carrying order details, status, the sent, started and ready
 * times as unparsed strings, and its lines as KdsItemDto.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * name is the only field declared non-null.
 */
data class KdsTicketDto(
    @SerializedName("name") val name: String,
    @SerializedName("order_type") val orderType: String?,
    @SerializedName("table_label") val tableLabel: String?,
    @SerializedName("cashier") val cashier: String?,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("customer_phone") val customerPhone: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("sent_at") val sentAt: String?,
    @SerializedName("started_at") val startedAt: String?,
    @SerializedName("ready_at") val readyAt: String?,
    @SerializedName("order_no") val orderNo: Int?,
    @SerializedName("items") val items: List<KdsItemDto>?
)
