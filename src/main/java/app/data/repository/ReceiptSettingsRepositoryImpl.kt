package app.data.repository

import com.google.gson.Gson
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.data.remote.ReceiptSettingsDto
import com.landevel.pos.data.remote.frappeMessage
import com.landevel.pos.domain.repository.ReceiptSettings
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import java.util.Base64

/**
 * The receipt settings from the server, kept as the current settings after each load or save.
 * Until the first load they are the defaults: 80 mm paper, nothing shown.
 */
class ReceiptSettingsRepositoryImpl(
    private val api: RawaApi,
) : ReceiptSettingsRepository {

    private val gson = Gson()

    @Volatile
    private var current = ReceiptSettings(
        paperWidth = 80, autoPrint = false, showLogo = false, logoUrl = "", headerText = "",
        brandName = "", footerText = "", showQr = false, qrContent = "", company = "",
    )

    /** The paper width comes as text such as "58mm"; its digits are the width, else 80. */
    private fun ReceiptSettingsDto.toDomain() = ReceiptSettings(
        paperWidth = paperWidth?.filter { it.isDigit() }?.toIntOrNull() ?: 80,
        autoPrint = (autoPrint ?: 0) != 0,
        showLogo = (showLogo ?: 0) != 0,
        logoUrl = logo.orEmpty(),
        headerText = headerText.orEmpty(),
        brandName = brandName.orEmpty(),
        footerText = footerText.orEmpty(),
        showQr = (showQr ?: 0) != 0,
        qrContent = qrContent.orEmpty(),
        company = company.orEmpty(),
    )

    override suspend fun loadSettings(): Result<ReceiptSettings> = runCatching {
        api.getReceiptSettings().message.toDomain().also { current = it }
    }

    override fun getCurrentSettings(): ReceiptSettings = current

    /**
     * Saves the settings; a non-empty [bytes] also uploads them as the logo under [fileName]. The
     * logo URL and the company are the server's and are not sent.
     */
    override suspend fun saveSettings(
        settings: ReceiptSettings,
        fileName: String,
        bytes: ByteArray,
    ): Result<ReceiptSettings> = runCatching {
        val values = mapOf(
            "paper_width" to "${settings.paperWidth}mm",
            "auto_print_receipt" to if (settings.autoPrint) 1 else 0,
            "show_logo" to if (settings.showLogo) 1 else 0,
            "header_text" to settings.headerText,
            "brand_name" to settings.brandName,
            "footer_text" to settings.footerText,
            "show_qr" to if (settings.showQr) 1 else 0,
            "qr_content" to settings.qrContent,
        )
        val logo = if (bytes.isEmpty()) "" else Base64.getEncoder().encodeToString(bytes)
        api.saveReceiptSettings(gson.toJson(values), if (bytes.isEmpty()) "" else fileName, logo)
            .message.toDomain().also { current = it }
    }.recoverCatching { e ->
        throw IllegalStateException(frappeMessage(e) ?: "save failed")
    }
}
