/*
 * Gson-mapped cashier whose permissions arrive as a nullable map from string keys to nullable
 * integers.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class CashierDto(
    @SerializedName("name")          val name: String?,
    @SerializedName("employee_name") val employeeName: String?,
    @SerializedName("permissions")   val permissions: Map<String, Int?>?,
)
