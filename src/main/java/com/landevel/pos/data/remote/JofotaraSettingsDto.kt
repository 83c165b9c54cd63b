/*
 * Gson maps a JSON settings object onto this class through @SerializedName keys; every field is
 * nullable, so absent keys become null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * enabled and has_secret are typed Int, not Boolean.
 */
data class JofotaraSettingsDto(
    @SerializedName("enabled") val enabled: Int?,
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("has_secret") val hasSecret: Int?,
    @SerializedName("income_source") val incomeSource: String?,
    @SerializedName("invoice_type") val invoiceType: String?,
    @SerializedName("env") val env: String?,
    @SerializedName("api_url") val apiUrl: String?,
    @SerializedName("tax_id") val taxId: String?,
    @SerializedName("company_name") val companyName: String?
)
