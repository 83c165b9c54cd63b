/*
 * Lists the states an order can hold; Order starts in DRAFT.
 */
package com.landevel.pos.domain.model

enum class OrderStatus { DRAFT, HELD, PAID, SYNCED, VOID, FAILED }
