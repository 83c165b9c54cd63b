package com.landevel.pos.domain.repository

interface KdsRepository {
    suspend fun loadTickets(): Result<List<KdsTicket>>
    /**
     * Status changes and dismissal address tickets by name, not by id.
     */
    suspend fun updateStatus(name: String, status: KdsStatus): Result<Unit>
    suspend fun dismissTicket(name: String): Result<Unit>
}
