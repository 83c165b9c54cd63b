/*
 * Carries the draft_name JSON key as draftName, which may be null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class SaveTableOrderDto(
    @SerializedName("draft_name") val draftName: String?
)
