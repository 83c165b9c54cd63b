package com.landevel.pos.domain.repository

interface KdsRepository {
    suspend fun loadItems(): Result<List<KdsTicket>>
    /**
     * Status changes and removal address ticket items by name, not by id.
     */
    suspend fun updateStatus(name: String, status: KdsStatus)
    suspend fun removeItem(name: String)
}
