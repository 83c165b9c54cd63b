/*
 * Holds one customer record: name, customer name, phone, address and tax id.
 */
package com.landevel.pos.domain.repository

data class Customer(
    val name: String,
    val customerName: String,
    val phone: String,
    val address: String,
    val taxId: String,
)
