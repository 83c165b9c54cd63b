/*
 * Defines the three states a dine-in table's status can hold.
 */
package com.landevel.pos.domain.model

enum class TableStatus { FREE, OCCUPIED, BILL }
