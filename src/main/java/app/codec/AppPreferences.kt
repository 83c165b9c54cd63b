package app.codec

import android.content.SharedPreferences
import app.theme.ThemeMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landevel.pos.domain.repository.DevicePrinter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.security.MessageDigest
import java.security.SecureRandom

/** The device's own settings in the "rawa_pos" preferences: printers, the cashier PIN, the lock and the theme. */
class AppPreferences(val prefs: SharedPreferences) {
    val sharedPrefs: SharedPreferences get() = prefs

    val themeState = MutableStateFlow(
        ThemeMode.entries.firstOrNull { it.name == prefs.getString("pref_theme", null) } ?: ThemeMode.SYSTEM
    )
    val themeFlow: StateFlow<ThemeMode> get() = themeState

    fun loadPrinters(): List<DevicePrinter> {
        val json = prefs.getString("pref_printers", null) ?: return emptyList()
        return runCatching { gson.fromJson<List<DevicePrinter>>(json, printersType) }.getOrNull().orEmpty()
    }

    fun savePrinters(printers: List<DevicePrinter>) {
        prefs.edit().putString("pref_printers", gson.toJson(printers)).apply()
    }

    /** Stores a salted hash of the cashier's PIN, which the lock screen checks. */
    fun savePin(pin: String) {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        prefs.edit().putString("pref_pin_salt", salt).putString("pref_pin_hash", hash(salt + pin)).apply()
        setPinEnabled(true)
    }

    fun setPinEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("pref_pin_enabled", enabled).apply()
    }

    /** Locking is on while a cashier PIN is set. */
    val lockEnabled: Boolean get() = prefs.getBoolean("pref_pin_enabled", false)

    /** The locked state, kept across a restart. */
    fun setLockEnabled(locked: Boolean) {
        prefs.edit().putBoolean("pref_locked", locked).apply()
    }

    /** A lock can be lifted only with a stored PIN. */
    fun shouldLock(): Boolean = lockEnabled && prefs.getString("pref_pin_hash", null) != null

    companion object {
        private val gson = Gson()
        private val printersType = object : TypeToken<List<DevicePrinter>>() {}.type

        fun hash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
