/*
 * Tickets stay untyped maps, in which Gson decodes JSON numbers as Double.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class KitchenTicketsDto(
    @SerializedName("tickets") val tickets: List<Map<String, Any?>>?,
    @SerializedName("count") val count: Int?
)
