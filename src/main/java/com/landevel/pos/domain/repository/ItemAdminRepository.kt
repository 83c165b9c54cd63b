package com.landevel.pos.domain.repository

/** Item administration: listing items, price and availability edits. */
interface ItemAdminRepository {
    /**
     * Edits return no Result, so only loading reports failure through its return value; items are
     * addressed by name.
     */
    suspend fun loadItems(): Result<List<AdminItem>>
    suspend fun updatePrice(name: String, price: Double)
    suspend fun setAvailability(name: String, enabled: Boolean)
}
