/*
 * Carries a menu link, its slug and a published flag typed Int.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class MenuUrlDto(
    @SerializedName("url") val url: String?,
    @SerializedName("published") val published: Int?,
    @SerializedName("slug") val slug: String?
)
