/*
 * Drives the settings hub on MainActivity against a class-wide HTTP server. The activity is
 * started by createAndroidComposeRule for each test, after the base URL property is set once in
 * the companion. Each test signs in and reaches the hub through openSettingsRow, then follows one
 * path. Assertions read the server's in-memory shift records, the app's shared preferences and the
 * app-wide locale list directly.
 */
package com.landevel.pos

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The settings hub through MainActivity against the stand-in server: lock now asks for the PIN and
 * refuses a wrong one; switch cashier and sign out return to their sign-in screens; the shift screen
 * closes the shift with the counted cash; the theme and the language are stored and applied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class SettingsTest {
    companion object {
        /**
         * lateinit because the server is started in startServer, before the rule builds the
         * activity.
         */
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            // The property must be in place before the activity and its container are created.
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun lockNowAsksForThePinAndRefusesAWrongOne() {
        compose.openSettingsRow()
        // scrolled is true because the hub's rows sit in a scrolling body and may be off screen.
        compose.click(R.string.lock_now, scrolled = true)
        compose.waitForText(compose.text(R.string.auth_cashier_login_title))
        // The lock screen is drawn over the main shell, whose fields stay in the tree: its PIN field is the last one.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("9999")
        compose.click(R.string.act_login)
        // The PIN error is matched as this literal text, not through a resource id.
        compose.waitForText("رمز PIN غير صحيح")
        // The lock screen is still shown, so the wrong PIN did not unlock it.
        compose.waitForText(compose.text(R.string.auth_cashier_login_title))
    }

    @Test
    fun switchCashierAndSignOutReturnToTheirSignInScreens() {
        compose.openSettingsRow()
        compose.click(R.string.lock_switch_cashier, scrolled = true)
        // null means no opening cash is typed if the open-shift step appears after switching
        // cashier.
        compose.pinToTheShell(openingCash = null)
        compose.onNodeWithContentDescription(compose.text(R.string.nav_settings)).performClick()
        compose.click(R.string.sign_out, scrolled = true)
        compose.waitForText(compose.text(R.string.sign_out_confirm))
        // Limiting the match to a node inside a dialog picks the confirm button, not the settings
        // row with the same text.
        compose.onNode(hasText(compose.text(R.string.sign_out)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText(compose.text(R.string.auth_signin_title))
    }

    @Test
    fun shiftScreenClosesTheShiftWithTheCountedCash() {
        compose.openSettingsRow()
        compose.click(R.string.settings_shift, scrolled = true)
        compose.waitForText(compose.text(R.string.shift_expected_cash))
        // Close is enabled once the summary has loaded.
        waitFor { compose.onAllNodes(hasText(compose.text(R.string.shift_close)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // The server's own record for the open shift, so the assertions below see what the close
        // does to it.
        val shift = server.state().shifts.last { it.status == "Open" }
        // The counted-cash field is found by its label and set-text action, then scrolled into
        // view before 75 is typed.
        compose.onNode(hasText(compose.text(R.string.shift_count_drawer)) and hasSetTextAction()).performScrollTo().performTextInput("75")
        compose.click(R.string.shift_close, scrolled = true)
        compose.waitForText(compose.text(R.string.shift_close_confirm))
        compose.onNode(hasText(compose.text(R.string.shift_close)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // After the close, the app returns to the cashier login.
        compose.waitForText(compose.text(R.string.auth_cashier_login_title))
        assertEquals("Closed", shift.status)
        // The counted cash is stored as a Double under closing_cash_counted, so the typed 75 is
        // compared as 75.0.
        assertEquals(75.0, shift.closing_summary["closing_cash_counted"] as Double, 0.001)
    }

    @Test
    fun themeAndLanguageAreStoredAndApplied() {
        compose.openSettingsRow()
        compose.click(R.string.settings_appearance, scrolled = true)
        compose.onNodeWithText(compose.text(R.string.theme_dark)).performClick()
        // The same preferences file the app stores its choices in.
        val prefs = compose.activity.getSharedPreferences("rawa_pos", android.content.Context.MODE_PRIVATE)
        // Polls for up to 5000 ms, since the stored value may land after the click returns.
        waitFor(5_000) { prefs.getString("pref_theme", null) == "DARK" }
        compose.onNodeWithContentDescription(compose.text(R.string.nav_back)).performClick()
        compose.click(R.string.settings_language, scrolled = true)
        compose.onNodeWithText("العربية").performClick()
        waitFor(5_000) { prefs.getString("pref_lang", null) == "ar" }
        // The language choice is applied as the app-wide locale list, with the tag ar.
        assertEquals("ar", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The screen turns Arabic at once ("Language").
        compose.waitForText("اللغة")
        // The next launch applies both again, as a new process does from what the device stored.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
        // The locales were emptied just before, so an ar found after onCreate must come from the
        // stored preference.
        val rawaApp = compose.activity.application as RawaApp
        rawaApp.onCreate()
        assertEquals("ar", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The new container's theme flow starts from the stored DARK.
        assertEquals(app.theme.ThemeMode.DARK, rawaApp.container.tokenStorage.themeFlow.value)
        // recreate rebuilds the activity so its screens render again under the restored locale.
        compose.activityRule.scenario.recreate()
        compose.waitForText("اللغة")
        // Empties the app-wide locale list again so later tests do not inherit ar.
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }
}
