package com.landevel.pos.domain.repository

/** One table reservation. */
data class Reservation(
    val name: String,
    val guest: String,
    val phone: String,
    val date: String,
    val time: String,
    val tableNo: String,
    val partySize: Int,
    val status: String,
    val notes: String,
)
