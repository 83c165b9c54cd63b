package com.landevel.pos

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    // A new language (Settings → Language stores pref_lang) rebuilds the activity in it, after App hands it to AppCompatDelegate.
    private val languageListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == "pref_lang") window.decorView.post { recreate() } }

    // The chosen language in this activity's configuration: from API 33 AppCompatDelegate leaves applying it to the platform.
    override fun attachBaseContext(newBase: Context) {
        val tag = (newBase.applicationContext as RawaApp).container.tokenStorage.prefs.getString("pref_lang", "").orEmpty()
        super.attachBaseContext(if (tag.isBlank()) newBase else newBase.createConfigurationContext(Configuration(newBase.resources.configuration).apply { setLocale(java.util.Locale.forLanguageTag(tag)) }))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        val app = application as RawaApp
        val container = app.container
        container.tokenStorage.prefs.registerOnSharedPreferenceChangeListener(languageListener)

        setContent {
            App(
                container = container,
                onSwitchServer = {
                    recreate()
                },
            )
        }
    }

    override fun onDestroy() {
        (application as RawaApp).container.tokenStorage.prefs.unregisterOnSharedPreferenceChangeListener(languageListener)
        super.onDestroy()
    }
}
