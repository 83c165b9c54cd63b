package com.landevel.pos.domain.repository

interface KdsRepository {
    suspend fun observeItems(): Result<List<KdsTicket>>
    /**
     * Status changes and removal address ticket items by name, not by id.
     */
    suspend fun updateStatus(name: String, status: KdsStatus): Result<Unit>
    suspend fun removeItem(name: String): Result<Unit>
}
