package com.landevel.pos.domain.repository

/** An order type the POS can select. */
data class OrderTypeOption(
    val id: String,
    val label: String,
    /** True when selecting the type should prompt for a customer. */
    val requiresCustomer: Boolean,
)
