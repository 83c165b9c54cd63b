/*
 * Carries a draft's name, grand total and item count from JSON; each may be null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class HoldResultDto(
    @SerializedName("draft_name") val draftName: String?,
    @SerializedName("grand_total") val grandTotal: Double?,
    @SerializedName("items_count") val itemsCount: Int?,
)
