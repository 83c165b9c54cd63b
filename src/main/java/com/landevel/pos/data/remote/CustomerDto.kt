/*
 * Gson-mapped customer record from JSON; every field is nullable, so any absent key leaves that
 * property null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class CustomerDto(
    @SerializedName("name") val name: String?,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("tax_id") val taxId: String?,
)
