package com.landevel.pos

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitGone(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    private fun click(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction()).performClick()

    /** A button or row of a scrolling settings body. */
    private fun clickScrolled(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction()).performScrollTo().performClick()

    /** Sign in, then the cashier PIN and the opening cash into the settings hub. */
    private fun openSettings() {
        waitForText(text(R.string.auth_signin_title))
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        pinToTheShell(openingCash = "50")
        waitForText(text(R.string.lock_now))
    }

    /** The cashier PIN on the cashier screen, the opening cash if no shift is open, then the settings hub. */
    private fun pinToTheShell(openingCash: String?) {
        waitForText(text(R.string.auth_cashier_login_title))
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText(text(R.string.auth_open_shift_btn)).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(text(R.string.nav_tab_kds)).fetchSemanticsNodes().isNotEmpty()
        }
        if (compose.onAllNodesWithText(text(R.string.nav_tab_kds)).fetchSemanticsNodes().isEmpty()) {
            openingCash?.let { compose.onNode(hasSetTextAction()).performTextInput(it) }
            click(R.string.auth_open_shift_btn)
        }
        waitForText(text(R.string.nav_tab_kds))
        compose.onNodeWithContentDescription(text(R.string.nav_settings)).performClick()
    }

    @Test
    fun lockNowAsksForThePinAndRefusesAWrongOne() {
        openSettings()
        clickScrolled(R.string.lock_now)
        waitForText(text(R.string.auth_cashier_login_title))
        // The lock screen is drawn over the main shell, whose fields stay in the tree: its PIN field is the last one.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("9999")
        click(R.string.act_login)
        waitForText("رمز PIN غير صحيح")
        waitForText(text(R.string.auth_cashier_login_title))
    }

    @Test
    fun switchCashierAndSignOutReturnToTheirSignInScreens() {
        openSettings()
        clickScrolled(R.string.lock_switch_cashier)
        pinToTheShell(openingCash = null)
        clickScrolled(R.string.sign_out)
        waitForText(text(R.string.sign_out_confirm))
        compose.onNode(hasText(text(R.string.sign_out)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitForText(text(R.string.auth_signin_title))
    }

    @Test
    fun shiftScreenClosesTheShiftWithTheCountedCash() {
        openSettings()
        clickScrolled(R.string.settings_shift)
        waitForText(text(R.string.shift_expected_cash))
        val shift = server.state().shifts.last { it.status == "Open" }
        compose.onNode(hasText(text(R.string.shift_count_drawer)) and hasSetTextAction()).performScrollTo().performTextInput("75")
        clickScrolled(R.string.shift_close)
        waitForText(text(R.string.shift_close_confirm))
        compose.onNode(hasText(text(R.string.shift_close)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitForText(text(R.string.auth_cashier_login_title))
        assertEquals("Closed", shift.status)
        assertEquals(75.0, shift.closing_summary["closing_cash_counted"] as Double, 0.001)
    }

    @Test
    fun themeAndLanguageAreStoredAndApplied() {
        openSettings()
        clickScrolled(R.string.settings_appearance)
        compose.onNodeWithText(text(R.string.theme_dark)).performClick()
        val prefs = compose.activity.getSharedPreferences("rawa_pos", android.content.Context.MODE_PRIVATE)
        compose.waitUntil(5_000) { prefs.getString("pref_theme", null) == "DARK" }
        compose.onNodeWithContentDescription(text(R.string.nav_back)).performClick()
        clickScrolled(R.string.settings_language)
        compose.onNodeWithText("العربية").performClick()
        compose.waitUntil(5_000) { prefs.getString("pref_lang", null) == "ar" }
        assertEquals("ar", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags())
        androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.getEmptyLocaleList())
    }
}
