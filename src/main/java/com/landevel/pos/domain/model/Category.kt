package com.landevel.pos.domain.model

/** A product grouping. */
data class Category(val id: String, val name: String, val sortOrder: Int = 0)
