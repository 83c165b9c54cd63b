package com.landevel.pos.domain.repository

/** Item administration: listing items, price and availability edits. */
interface ItemAdminRepository {
    /**
     * Items are addressed by item code.
     */
    suspend fun loadItems(): Result<List<AdminItem>>
    suspend fun updatePrice(itemCode: String, price: Double): Result<Unit>
    suspend fun setAvailability(itemCode: String, disabled: Boolean): Result<Unit>
    suspend fun createItem(itemName: String, price: Double, itemGroup: String): Result<Unit>
}
