/*
 * Lists the service modes for an order; Order defaults to TAKEAWAY.
 */
package com.landevel.pos.domain.model

enum class OrderType { DINE_IN, TAKEAWAY, DELIVERY }
