package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/** Error-body shape for Frappe method failures. */
data class FrappeError(
    @SerializedName("exception") val exception: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("_server_messages") val serverMessages: String?,
)
