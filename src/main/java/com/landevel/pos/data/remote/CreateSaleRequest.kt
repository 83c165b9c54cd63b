/*
 * Body sent to create a sale, with order header fields, discount, payments as loosely typed maps,
 * and CreateSaleLine items.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * localId, orderType, discount, payments and items are non-null, and the discount property is sent
 * under the discount_amount key.
 */
data class CreateSaleRequest(
    @SerializedName("local_id") val localId: String,
    @SerializedName("cashier") val cashier: String?,
    @SerializedName("table") val table: String?,
    @SerializedName("draft_name") val draftName: String?,
    @SerializedName("order_type") val orderType: String,
    @SerializedName("customer") val customer: String?,
    @SerializedName("discount_amount") val discount: Double,
    @SerializedName("payments") val payments: List<Map<String, Any?>>,
    @SerializedName("items") val items: List<CreateSaleLine>,
)
