package com.landevel.pos.data.remote

import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Pull a short, human-readable message out of a failed Frappe call.
 *
 * For HTTP failures the error body is parsed as a [FrappeError]; anything else,
 * or a body without a usable message, falls back to the throwable's own message.
 */
fun frappeMessage(e: Throwable): String? {
    // A failure that is not HTTP has no error body, so its own message is returned.
    val httpError = e as? HttpException ?: return e.message
    // Reading the body can throw, and a failed read is treated as an empty body.
    val raw = runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
    return parseFrappeError(raw.orEmpty()) ?: e.message
}

fun parseFrappeError(raw: String): String? {
    // Blank input yields null so the caller falls back to the throwable's message.
    if (raw.isBlank()) return null
    // Malformed or non-object JSON yields null instead of throwing.
    return runCatching {
        val err = Gson().fromJson(raw, FrappeError::class.java)
        // Prefer the human message Frappe sets explicitly.
        err.message?.takeIf { it.isNotBlank() }
            ?: err.exception?.let {
                // Last resort: drop the leading "ExceptionType: " prefix from the exception text.
                it.substringAfter(": ", it)
                    .trim()
                    .takeIf { stripped -> stripped.isNotBlank() }
            }
    }.getOrNull()
}
