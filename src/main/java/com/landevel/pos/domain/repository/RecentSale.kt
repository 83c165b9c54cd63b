package com.landevel.pos.domain.repository

/** Summary of a recent sale together with its lines. */
data class RecentSale(
    val name: String,
    val invoiceNo: String,
    val total: Double,
    val whenText: String,
    val cancelled: Boolean,
    val itemsCount: Int,
    val lines: List<RecentSaleLine>,
    val orderNo: Int,
    val subtotal: Double,
    val taxAmount: Double,
    val serviceAmount: Double,
    val company: String,
    val cashier: String,
    val table: String,
    val orderType: String,
    val customerName: String,
    val customerPhone: String,
    val deleted: Boolean,
    val jofotaraStatus: String,
)
