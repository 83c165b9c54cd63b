/*
 * Gson-mapped record of an order coming from an outside sales channel, with channel fields
 * (reference, status, prep minutes, address), customer details, total and nested line items.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Only name is declared non-null, so a missing key in any other field decodes as null; several
 * Kotlin names differ from their JSON keys, as the annotations show.
 */
data class ChannelOrderDto(
    @SerializedName("name") val name: String,
    @SerializedName("channel") val channel: String?,
    @SerializedName("channel_order_ref") val orderRef: String?,
    @SerializedName("channel_status") val status: String?,
    @SerializedName("channel_prep_minutes") val prepMinutes: Int?,
    @SerializedName("channel_customer_address") val address: String?,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("customer_phone") val customerPhone: String?,
    @SerializedName("grand_total") val grandTotal: Double?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("creation") val creation: String?,
    @SerializedName("rawa_order_label") val orderLabel: String?,
    @SerializedName("is_unmapped") val isUnmapped: Boolean?,
    @SerializedName("items") val items: List<ChannelOrderLineDto>?,
)
