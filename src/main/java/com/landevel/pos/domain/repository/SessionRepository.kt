package com.landevel.pos.domain.repository

/**
 * Session boundary. Implementations hold the access-token and the resolved
 * [PosContext], and drive login, refresh and logout.
 */
interface SessionRepository {
    /** Authenticates [username]/[password] and stores the resulting context. */
    suspend fun login(username: String, password: String): Result<PosContext>

    /** Adopts an open POS shift for [username]. */
    suspend fun openShift(username: String): Result<PosContext>

    /** Authenticates a different user against the current shift. */
    suspend fun switchUser(username: String, password: String): Result<PosContext>

    /** Returns the current access-token. */
    fun sessionToken(): String

    /** Fetches a fresh session snapshot from the server. */
    suspend fun refreshSession(): Result<PosContext>

    /** The live context summary. */
    fun currentContext(): PosContext?

    /** Wipes tokens and the cached session. */
    fun clearSession()

    /** Locks the screen. */
    fun lock()

    /** Closes the shift with the counted cash. */
    suspend fun closeShift(countedCash: Double): Result<Unit>

    /** Terminates the session. */
    suspend fun logout(): Result<Unit>

    /** True if a session is established. */
    fun isLoggedIn(): Boolean

    /** Verifies a PIN. */
    fun verifyPin(pin: String): Boolean
}
