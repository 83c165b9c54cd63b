/*
 * Holds one reservation record that Gson reads from JSON; every field is nullable, so an absent
 * key leaves null.
 */
package com.landevel.pos.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Date and time arrive as separate strings, taken from reservation_date and reservation_time.
 */
data class ReservationDto(
    @SerializedName("name") val name: String?,
    @SerializedName("guest_name") val guestName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("reservation_date") val date: String?,
    @SerializedName("reservation_time") val time: String?,
    @SerializedName("table_no") val tableNo: String?,
    @SerializedName("party_size") val partySize: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("notes") val notes: String?
)
