package com.landevel.pos.domain.repository

/** A POS branch; [isDefault] marks the default one. */
data class Branch(val name: String, val label: String, val isDefault: Boolean)
