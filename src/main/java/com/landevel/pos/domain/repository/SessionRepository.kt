package com.landevel.pos.domain.repository

/**
 * Session boundary. Implementations hold the access-token and the resolved
 * [PosContext], and drive login, refresh and logout.
 */
interface SessionRepository {
    /** Authenticates [username]/[password] and stores the resulting context. */
    suspend fun login(username: String, password: String): Result<PosContext>

    /** Signs a cashier in with [pin] and stores the resulting context. */
    suspend fun loginWithPin(pin: String): Result<PosContext>

    /** Creates a cashier [name] with [pin] and signs it in. */
    suspend fun createCashier(name: String, pin: String): Result<PosContext>

    /** The dashboard's URL, carrying the session cookie. */
    fun getDashboardUrl(): String

    /** Fetches a fresh session snapshot from the server. */
    suspend fun refreshSession(): Result<PosContext>

    /** The live context summary. */
    fun getContext(): PosContext

    /** Wipes tokens and the cached session. */
    fun clearSession()

    /** Drops the context's permissions and the stored PIN; the cashier and open shift stay. */
    fun clearPermissionsAndPin()

    /** Opens the signed-in cashier's shift with the opening cash amount. */
    suspend fun openShift(openingAmount: Double): Result<PosContext>

    /** The names of the cashiers to pick from. */
    suspend fun listCashierNames(): Result<List<String>>

    /** True if a session is established. */
    fun isLoggedIn(): Boolean

    /** Verifies a PIN. */
    fun verifyPin(pin: String): Boolean
}
