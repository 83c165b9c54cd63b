/*
 * Holds one printer record as Gson reads it from JSON. Every field is nullable, so a key missing
 * from the payload leaves its property null. The enabled and is_default flags arrive as integers,
 * not booleans.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class PrinterDto(
    @SerializedName("name") val name: String?,
    @SerializedName("printer_name") val printerName: String?,
    @SerializedName("printer_type") val printerType: String?,
    @SerializedName("enabled") val enabled: Int?,
    @SerializedName("is_default") val isDefault: Int?,
    @SerializedName("connection_type") val connectionType: String?,
    @SerializedName("host") val host: String?,
    @SerializedName("port") val port: Int?,
    @SerializedName("bt_name") val btName: String?,
    @SerializedName("bt_address") val btAddress: String?
)
