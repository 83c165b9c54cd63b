/*
 * Gson-mapped branch record; every field is nullable, and isDefault and disabled arrive as
 * integers, not booleans.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class BranchDto(
    @SerializedName("name")        val name: String?,
    @SerializedName("branch_name") val branchName: String?,
    @SerializedName("is_default")  val isDefault: Int?,
    @SerializedName("disabled")    val disabled: Int?,
)
