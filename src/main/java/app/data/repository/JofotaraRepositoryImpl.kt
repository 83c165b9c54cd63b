package app.data.repository

import com.google.gson.Gson
import com.landevel.pos.data.remote.JofotaraSettingsDto
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.data.remote.frappeMessage
import com.landevel.pos.domain.repository.JofotaraRepository
import com.landevel.pos.domain.repository.JofotaraSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class JofotaraRepositoryImpl(
    private val api: RawaApi,
) : JofotaraRepository {

    private val gson = Gson()

    /**
     * hasSecret only reports whether a secret is stored, because the secret itself is not copied
     * into the domain object.
     */
    private fun JofotaraSettingsDto.toDomain() = JofotaraSettings(
        isEnabled = (enabled ?: 0) != 0,
        clientId = clientId.orEmpty(),
        hasSecret = (hasSecret ?: 0) != 0,
        incomeSource = incomeSource.orEmpty(),
        invoiceType = invoiceType?.ifBlank { null } ?: "general_sales",
        environment = env?.ifBlank { null } ?: "demo",
        apiUrl = apiUrl.orEmpty(),
        taxId = taxId.orEmpty(),
        companyName = companyName.orEmpty(),
    )

    override suspend fun loadSettings(): Result<JofotaraSettings> = runCatching {
        api.getJofotaraSettings().message?.toDomain() ?: error("no settings")
    }

    override suspend fun testConnection(): Result<String> = runCatching {
        // The reply text is chosen in order: message, then status, then "OK" when ok is exactly
        // boolean true, else "?". For example, {"ok": true} yields "OK".
        val reply = api.jofotaraTestConnection().message ?: emptyMap<String, Any>()
        (reply["message"] ?: reply["status"] ?: if (reply["ok"] == true) "OK" else "?").toString()
    }

    override suspend fun submitInvoice(invoiceName: String): Result<String> = runCatching {
        // A reply holding both jofotara_status and message reports the status, because it comes
        // first.
        val reply = api.jofotaraSubmitInvoice(invoiceName).message ?: emptyMap<String, Any>()
        (reply["jofotara_status"] ?: reply["status"] ?: reply["message"] ?: "submitted").toString()
    }.recoverCatching { e ->
        throw IllegalStateException(frappeMessage(e) ?: "submit failed")
    }

    override suspend fun enableDemo(): Result<JofotaraSettings> = runCatching {
        api.jofotaraEnableDemo().message?.toDomain() ?: error("failed")
    }

    override suspend fun saveSettings(
        settings: JofotaraSettings,
        secret: String?,
    ): Result<JofotaraSettings> = runCatching {
        val payload = buildMap<String, Any?> {
            put("enabled", if (settings.isEnabled) 1 else 0)
            put("client_id", settings.clientId)
            // A null or blank secret leaves the key out, so the stored secret is not overwritten.
            // companyName is never sent.
            if (!secret.isNullOrBlank()) put("secret", secret)
            put("income_source", settings.incomeSource)
            put("invoice_type", settings.invoiceType)
            put("env", settings.environment)
            put("api_url", settings.apiUrl)
            put("tax_id", settings.taxId)
        }
        api.saveJofotaraSettings(gson.toJson(payload)).message?.toDomain()
            ?: error("save failed")
    }.recoverCatching { e ->
        throw IllegalStateException(frappeMessage(e) ?: "save failed")
    }

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun enableDemo(completion: Continuation<Any?>): Any? = suspend { enableDemo() }.startCoroutineUninterceptedOrReturn(completion)
}
