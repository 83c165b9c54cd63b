package com.landevel.pos.domain.repository

/** JoFotara e-invoicing settings and invoice submission. */
interface JofotaraRepository {
    suspend fun cachedSettings(): JofotaraSettings?
    suspend fun loadSettings(): Result<JofotaraSettings>
    /**
     * The key is passed beside the settings because JofotaraSettings holds only hasSecret, never
     * the secret.
     */
    suspend fun saveSettings(s: JofotaraSettings, apiKey: String?): Result<Unit>
    suspend fun submitInvoice(saleId: String): Result<Unit>
    suspend fun testConnection(): Result<Unit>
}
