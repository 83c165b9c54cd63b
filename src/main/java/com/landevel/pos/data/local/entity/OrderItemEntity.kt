package com.landevel.pos.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an order also deletes its items through the cascade. The index on orderLocalId keeps
 * that cascade and per-order lookups from scanning every item row.
 */
@Entity(
    tableName = "order_items",
    foreignKeys = [ForeignKey(
        entity = OrderEntity::class,
        parentColumns = ["localId"],
        childColumns = ["orderLocalId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("orderLocalId")]
)
/**
 * Leave id at 0 on insert so Room assigns a new key.
 */
data class OrderItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val orderLocalId: String,
    val productId: String,
    val name: String,
    val unitPrice: Double,
    val qty: Double,
    val note: String?,
    /** Base rate this line was priced with. */
    val baseRate: Double = 0.0,
    /** Selected variant id and its display label, when chosen. */
    val variantId: String? = null,
    val variantLabel: String? = null,
    /** Selected add-ons as JSON. */
    val addonsJson: String? = null,
    /** "Without" exclusions as JSON. */
    val withoutsJson: String? = null
)
