/*
 * Lists the ways an order can be paid; Order defaults to CASH.
 */
package com.landevel.pos.domain.model

enum class PaymentMethod { CASH, CARD, CLIQ }
