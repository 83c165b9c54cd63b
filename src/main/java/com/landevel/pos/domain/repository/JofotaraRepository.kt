/*
 * Every operation suspends and returns a Result; saveSettings takes the API key separately from
 * the settings object, and submitInvoice addresses a sale by its id.
 */
package com.landevel.pos.domain.repository

/** JoFotara e-invoicing settings and invoice submission. */
interface JofotaraRepository {
    suspend fun enableDemo(): Result<JofotaraSettings>
    suspend fun loadSettings(): Result<JofotaraSettings>
    suspend fun saveSettings(settings: JofotaraSettings, apiKey: String?): Result<JofotaraSettings>
    suspend fun submitInvoice(saleId: String): Result<String>
    suspend fun testConnection(): Result<String>
}
