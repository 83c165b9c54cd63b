/*
 * Gson fills this from the JSON "layout" array, and a missing key leaves it null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

data class TableLayoutDto(@SerializedName("layout") val layout: List<TableDto>?)
