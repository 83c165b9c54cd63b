package com.landevel.pos.domain.repository

/** A USB device that may be a printer, as the printer settings list it. */
data class UsbPrinterCandidate(
    val label: String,
    val vendorId: Int,
    val productId: Int,
    val permissionGranted: Boolean,
)
