package com.landevel.pos.domain.repository

/** Layout and content settings for printed receipts. */
data class ReceiptSettings(
    val paperWidth: Int,
    val autoPrint: Boolean,
    val showLogo: Boolean,
    val logoUrl: String,
    val headerText: String,
    val brandName: String,
    val footerText: String,
    val showQr: Boolean,
    val qrContent: String,
    val company: String,
)
