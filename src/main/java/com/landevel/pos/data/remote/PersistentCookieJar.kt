package com.landevel.pos.data.remote

import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Persistent OkHttp cookie store backed by SharedPreferences. Survives app
 * restarts so stored cookies, such as the gateway `rawa_gw` session cookie,
 * are restored and sent with every request. flush() runs after every save and
 * after expired cookies are dropped.
 */
class PersistentCookieJar(private val prefs: SharedPreferences) : CookieJar {

    /**
     * Keyed by cookie name only, so a same-name cookie from any domain or path replaces the
     * earlier one.
     */
    private val mem = LinkedHashMap<String, Cookie>()

    init {
        prefs.getStringSet(KEY, emptySet())?.forEach { raw ->
            // Unparseable entries are skipped.
            runCatching {
                val url = "https://pos.example/".toHttpUrl()
                Cookie.parse(url, raw)?.let { mem[it.name] = it }
            }
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        var changed = false
        for (cookie in cookies) {
            mem[cookie.name] = cookie
            changed = true
        }
        // An empty cookie list leaves storage untouched.
        if (changed) flush()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Returns every live cookie for any URL, with no domain or path matching.
        val live = mem.values.filter { it.expiresAt > now }
        // Rewrite and persist only when something expired, avoiding a storage write per request.
        if (live.size != mem.size) {
            mem.clear()
            live.forEach { mem[it.name] = it }
            flush()
        }
        return live
    }

    /** Live value of a cookie by name (null if absent/expired). */
    @Synchronized
    fun value(name: String): String? {
        val cookie = mem[name] ?: return null
        // Same boundary as loadForRequest: expiresAt equal to now counts as expired.
        if (cookie.expiresAt <= System.currentTimeMillis()) return null
        return cookie.value
    }

    @Synchronized
    fun hasSession(): Boolean {
        val cookie = mem["rawa_gw"] ?: return false
        return cookie.expiresAt > System.currentTimeMillis()
    }

    @Synchronized
    fun clear() {
        mem.clear()
        prefs.edit().remove(KEY).apply()
    }

    private fun flush() {
        prefs.edit().putStringSet(
            KEY, mem.values.map { it.toString() }.toSet()
        ).apply()
    }

    private companion object {
        const val KEY = "okhttp_cookies"
    }
}
