/*
 * Stores one product in the Room table products, keyed by a caller-supplied string id, with its
 * price, optional category, barcode and image, and stock fields.
 */
package com.landevel.pos.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey val id: String,
    val name: String,
    val price: Double,
    val categoryId: String?,
    val barcode: String?,
    val imageUrl: String?,
    val trackStock: Boolean,
    val stockQty: Double,
    // Whether the product has variants.
    val hasVariants: Boolean
)
