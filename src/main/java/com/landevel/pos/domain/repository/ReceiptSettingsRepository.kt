package com.landevel.pos.domain.repository

/**
 * Source of the receipt settings; saving takes the settings together with
 * an uploaded logo's file name and bytes.
 */
interface ReceiptSettingsRepository {
    suspend fun loadSettings(): Result<ReceiptSettings>

    fun getCurrentSettings(): ReceiptSettings

    suspend fun saveSettings(
        settings: ReceiptSettings,
        fileName: String,
        bytes: ByteArray,
    ): Result<ReceiptSettings>
}
