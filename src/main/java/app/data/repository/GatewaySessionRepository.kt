package app.data.repository

import android.content.SharedPreferences
import app.codec.AppPreferences
import app.util.StringUtils
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.data.remote.parseFrappeError
import com.landevel.pos.domain.repository.PosContext
import com.landevel.pos.domain.repository.SessionRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SessionRepository implementation over the gateway. Once login() succeeds the
 * gateway session is kept in our PersistentCookieJar; the POS context and the
 * permission matrix come from get_pos_context.
 */
class GatewaySessionRepository(
    private val gatewayApi: GatewayApi,
    private val rawaApi: RawaApi,
    private val cookieJar: PersistentCookieJar,
    private val prefs: SharedPreferences,
    private val settings: AppPreferences,
) : SessionRepository {

    private var posContext = PosContext()

    override suspend fun loginWithPin(pin: String): Result<PosContext> = runCatching {
        // Verify the per-user PIN; the server returns this cashier and its permissions
        val cashier = rawaApi.loginCashier(pin.trim()).message
            ?: throw IllegalStateException("رمز PIN غير صحيح")
        posContext = posContext.copy(
            cashierName = cashier.name,
            cashierLabel = cashier.employeeName,
            permissions = cashier.permissions.orEmpty().mapValues { it.value != 0 },
        )
        // Remember the PIN so it can be re-verified later
        settings.savePin(pin.trim())
        // Refresh the live context but keep this cashier's permission matrix;
        // a failure here is ignored
        runCatching {
            val dto = rawaApi.getPosContext().message
            if (dto != null) {
                // The fresh context replaces the old one, but the cashier fields and the
                // permissions from the PIN login are kept. If this call fails, the PIN-login
                // context is returned unchanged.
                posContext = DomainMapper.toPosContext(dto).copy(
                    cashierName = cashier.name,
                    cashierLabel = cashier.employeeName,
                    permissions = posContext.permissions,
                )
            }
        }
        posContext
    }

    override fun getDashboardUrl(): String {
        // Dashboard URL, carrying the gateway cookie when there is one
        cookieJar.value("rawa_gw")?.takeIf { it.isNotBlank() }?.let {
            return "${StringUtils.basePath()}/dashboard?rawa_gw=$it"
        }
        return "${StringUtils.basePath()}/dashboard"
    }

    override suspend fun createCashier(name: String, pin: String): Result<PosContext> = runCatching {
        val trimmedName = name.trim()
        val cashierName = if (trimmedName.isBlank()) "الكاشير" else trimmedName
        // The result is used only to check that creation succeeded. The context comes from signing
        // in with the same PIN.
        rawaApi.quickCreateCashier(cashierName, pin.trim()).message
            ?: throw IllegalStateException("تعذّر إنشاء الكاشير")
        // Sign in as the newly created cashier
        loginWithPin(pin).getOrThrow()
    }

    override suspend fun listCashierNames(): Result<List<String>> = runCatching {
        // Employee name of each cashier, falling back to the user name
        val cashiers = rawaApi.listCashiers().message.orEmpty()
        // A cashier with neither name is skipped.
        cashiers.mapNotNull { it.employeeName ?: it.name }
    }

    override fun isLoggedIn(): Boolean = cookieJar.hasSession()

    override fun clearSession() {
        // Clear cookies and session storage
        cookieJar.clear()
        posContext = PosContext()
        // Forget the signed-in gateway user
        prefs.edit().remove("gw_user").apply()
        // Also clear the stored PIN
        settings.prefs.edit().remove("pref_pin_salt").remove("pref_pin_hash").apply()
        settings.setPinEnabled(false)
    }

    override suspend fun refreshSession(): Result<PosContext> = runCatching {
        val dto = rawaApi.getPosContext().message ?: error("no context")
        // Unlike loginWithPin, nothing from the previous context is merged in.
        posContext = DomainMapper.toPosContext(dto)
        posContext
    }

    /**
     * Cookies, the cashier and the open shift are kept. Only the permissions and the stored PIN
     * are dropped.
     */
    override fun clearPermissionsAndPin() {
        // Revoke permissions locally
        posContext = posContext.copy(permissions = emptyMap())
        // Also clear the stored PIN
        settings.prefs.edit().remove("pref_pin_salt").remove("pref_pin_hash").apply()
    }

    override suspend fun openShift(openingAmount: Double): Result<PosContext> = runCatching {
        // A shift can only be opened after a cashier has signed in with a PIN.
        val cashierName = posContext.cashierName ?: throw IllegalStateException("لا يوجد كاشير")
        val shift = rawaApi.openShift(cashierName, openingAmount).message
            ?: throw IllegalStateException("تعذّر فتح المناوبة")
        posContext = posContext.copy(openShiftName = shift.name)
        posContext
    }

    override fun verifyPin(pin: String): Boolean {
        // Match against the locally stored salted PIN hash
        val trimmed = pin.trim()
        val salt = settings.prefs.getString("pref_pin_salt", null)
        val storedHash = settings.prefs.getString("pref_pin_hash", null)
        // With no stored salt or hash this always fails, so verifyPin returns false after
        // clearSession or clearPermissionsAndPin.
        return if (salt != null && storedHash != null) {
            AppPreferences.hash(salt + trimmed) == storedHash
        } else false
    }

    override fun getContext(): PosContext = posContext

    override suspend fun login(username: String, password: String): Result<PosContext> = runCatching {
        val user = username.trim()
        var resp = gatewayApi.login(user, password)
        // A bare username that fails is retried once with the staff domain appended. Only the
        // second response is checked below, so a failure reports that attempt's status and error
        // body.
        if (!resp.raw().isSuccessful && "@" !in user) {
            // Allow bare usernames — resolve to the staff email
            resp = gatewayApi.login("$user@staff.example", password)
        }
        if (!resp.raw().isSuccessful) {
            val detail = resp.errorBody()?.string().orEmpty()
            throw IllegalStateException(
                parseFrappeError(detail)
                    ?: when (resp.raw().code) {
                        401, 417 -> "بيانات الدخول غير صحيحة"
                        else -> "تعذّر الاتصال بالخادم (${resp.raw().code})"
                    }
            )
        }
        // An HTTP success is not enough: the body's message.success must be true, and a missing
        // body counts as a failed login.
        val ok = resp.body()?.message?.success == true
        if (!ok) throw IllegalStateException("بيانات الدخول غير صحيحة")
        // cookie jar now holds the gateway session; record the signed-in user
        prefs.edit().putString("gw_user", user).apply()
        posContext
    }

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun refreshSession(completion: Continuation<Any?>): Any? = suspend { refreshSession() }.startCoroutineUninterceptedOrReturn(completion)

    /** The amount comes boxed (the continuation passes null on re-entry). */
    fun openShift(openingAmount: Double?, completion: Continuation<Any?>): Any? =
        suspend { openShift(openingAmount!!) }.startCoroutineUninterceptedOrReturn(completion)

    /** Signing out is [clearSession]. */
    @Suppress("UNUSED_PARAMETER")
    fun logout(completion: Continuation<Any?>): java.io.Serializable = Result.success(clearSession())

    /** Switching the signed-in user is a [login] with the other user's name and password. */
    fun switchUser(username: String, password: String, completion: Continuation<Any?>): Any? =
        suspend { login(username, password) }.startCoroutineUninterceptedOrReturn(completion)

    /** Closes the open shift with the counted cash (the server call of [RemoteSaleOpsRepository.closeShift]); no shift is open after. */
    fun closeShift(countedCash: Double, completion: Continuation<Any?>): Any? = suspend {
        runCatching {
            rawaApi.closeShift(posContext.openShiftName ?: throw IllegalStateException("لا توجد مناوبة مفتوحة"), countedCash)
            posContext = posContext.copy(openShiftName = null)
        }
    }.startCoroutineUninterceptedOrReturn(completion)
}
