package com.landevel.pos.domain.model

/** An add-on applied to a cart line. */
data class CartAddon(val id: String, val label: String, val price: Double)
