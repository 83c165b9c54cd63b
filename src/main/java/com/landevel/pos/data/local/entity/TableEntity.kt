/*
 * Stores one row of the Room table pos_tables: label, seat count, status text, grid position and
 * any open order id.
 */
package com.landevel.pos.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pos_tables")
data class TableEntity(
    @PrimaryKey val id: String,
    val label: String,
    val seats: Int,
    val status: String,
    val gridX: Int,
    val gridY: Int,
    val openOrderId: String?
)
