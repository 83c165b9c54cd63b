package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/** Result of a gateway login: whether it succeeded and the resolved site. */
data class GatewayLoginResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("site") val site: String?,
)
