package com.landevel.pos.domain.repository

/** One order received from a sales channel, with its lines. */
data class ChannelOrder(
    val name: String,
    val channel: String?,
    val orderRef: String?,
    val status: String,
    val prepMinutes: Int,
    val address: String?,
    val customerName: String?,
    val customerPhone: String?,
    val total: Double,
    val currency: String?,
    val whenText: String,
    /** Display label of the order. */
    val label: String?,
    /** True when the order's channel has no mapping. */
    val unmapped: Boolean,
    val lines: List<ChannelOrderLine>,
) {
    /** True while the status is blank, "new" or "received". */
    val isPending: Boolean
        get() = status.isBlank() || status.equals("new", true) || status.equals("received", true)
}
