/*
 * Sets up the process: a crash handler wraps the previous default handler, the shared AppContainer
 * is built, a saved language tag is applied app-wide, and the container warms up on a background
 * thread.
 */
package com.landevel.pos

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.di.AppContainer
import crash.CrashHandler

class RawaApp : Application() {

    lateinit var container: AppContainer
        private set

    override fun onCreate() {
        super.onCreate()

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(this, defaultHandler)
        )
        // Built before the language check, since the tag is read from the container's token
        // storage prefs.
        container = AppContainer(this)

        val prefs = container.tokenStorage.prefs
        val savedLanguage = prefs.getString("pref_lang", "").orEmpty()
        // A blank or missing tag keeps the system language.
        if (!savedLanguage.isBlank()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(savedLanguage))
        }

        Thread {
            container.warmUp()
        }.apply {
            name = "app-warmup"
            isDaemon = true
        }.start()
    }
}
