package com.landevel.pos.domain.model

// ============ POS DOMAIN MODELS ============

data class Product(
    val id: String,
    val name: String,
    val price: Double,
    val categoryId: String?,
    val barcode: String? = null,
    val imageUrl: String? = null,
    val trackStock: Boolean = false,
    val stockQty: Double = 0.0,
    val hasVariants: Boolean = false
)
