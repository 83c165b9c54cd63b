/*
 * Reads a generic reply with an ok flag plus an optional item_code and name, each nullable.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class SimpleOk(
    @SerializedName("ok") val ok: Boolean?,
    @SerializedName("item_code") val itemCode: String?,
    @SerializedName("name") val name: String?
)
