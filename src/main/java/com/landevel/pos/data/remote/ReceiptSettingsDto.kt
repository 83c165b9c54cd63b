/*
 * Gson maps snake_case receipt-setting keys onto nullable properties. Flags arrive as Int rather
 * than Boolean, and any key absent from the JSON leaves its property null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class ReceiptSettingsDto(
    @SerializedName("paper_width") val paperWidth: String?,
    @SerializedName("auto_print_receipt") val autoPrint: Int?,
    @SerializedName("show_logo") val showLogo: Int?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("header_text") val headerText: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("footer_text") val footerText: String?,
    @SerializedName("show_qr") val showQr: Int?,
    @SerializedName("qr_content") val qrContent: String?,
    @SerializedName("company") val company: String?,
)
