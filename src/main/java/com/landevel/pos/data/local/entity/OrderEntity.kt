/*
 * Room row for the orders table, keyed by localId; serverId, table, cashier and customer fields
 * are nullable. Customer fields and syncAttempts have defaults, so callers may omit them.
 */
package com.landevel.pos.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "orders")
data class OrderEntity(
    @PrimaryKey val localId: String,
    val serverId: String?,
    val tableId: String?,
    val cashierId: String?,
    val orderType: String,
    val draftName: String?,
    val serviceRate: Double,
    val discount: Double,
    val paymentMethod: String,
    val paidAmount: Double,
    val status: String,
    val createdAt: Long,
    val customerId: String? = null,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val syncAttempts: Int = 0,
)
