/*
 * Gson maps one order type from JSON; only name is declared non-null, and requires_customer stays
 * an Int.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class OrderTypeDto(
    @SerializedName("name") val name: String,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("requires_customer") val requiresCustomer: Int?
)
