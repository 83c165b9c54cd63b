/*
 * Holds one KdsTicket: its status, order and table details, send time as text and milliseconds,
 * and its items.
 */
package com.landevel.pos.domain.repository

data class KdsTicket(
    val name: String,
    val status: KdsStatus,
    val orderType: String,
    val tableLabel: String,
    val cashier: String,
    val customerName: String,
    val orderNo: Int,
    val sentAt: String,
    val sentAtMillis: Long,
    val items: List<KdsItem>,
)
