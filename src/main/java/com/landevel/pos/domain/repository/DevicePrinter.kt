package com.landevel.pos.domain.repository

/**
 * A printer saved on this device.
 */
data class DevicePrinter(
    val id: String = "",
    val label: String = "",
    val role: PrinterRole = PrinterRole.RECEIPT,
    val conn: PrinterConn = PrinterConn.NETWORK,
    val host: String = "",
    val port: Int = 9100,
    val btMac: String = "",
    val paperMm: Int = 80,
    val usbVendorId: Int = 0,
    val usbProductId: Int = 0,
    /** Use the text renderer for this printer. */
    val textMode: Boolean = false,
    /** Category ids assigned to this printer. */
    val categoryIds: List<String> = emptyList(),
)
