/*
 * Walks a first run on a tablet-sized configuration: sign-in with the admin account, the cashier
 * PIN and opening the shift. It then visits the main shell's tables tab, the dashboard link, and
 * settings and back. The second test calls the first as its opening steps, so a change to sign-in
 * breaks both. The server starts once in the companion, and its URL goes into the base URL
 * property before the rule launches MainActivity.
 */
package com.landevel.pos

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The start, on a tablet-sized screen: MainActivity shows the sign-in screen, admin/admin123 reaches
 * the cashier screen; the PIN and the opening cash reach the main shell: a tab, the dashboard in a
 * browser, settings and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server object itself is not kept, only its URL.
            System.setProperty("rawa.base.url", StubServer.start(0).baseUrl())
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun signInReachesTheCashierScreen() {
        compose.waitForText(compose.text(R.string.auth_signin_title))
        // The first two text fields, in tree order, are the user name and then the password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        compose.onNodeWithText(compose.text(R.string.act_login)).performClick()

        compose.waitForText(compose.text(R.string.auth_cashier_login_title))
    }

    @Test
    fun cashierPinAndOpeningCashReachTheMainShell() {
        signInReachesTheCashierScreen()
        // The PIN field is expected to be the only text field on the cashier screen.
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText(compose.text(R.string.act_login)).performClick()
        // Unlike pinToTheShell, this waits only for the open-shift step. If a shift were already
        // open, it would time out.
        compose.waitForText(compose.text(R.string.auth_open_shift_btn))
        compose.onNode(hasText(compose.text(R.string.auth_open_shift_btn)) and hasClickAction()).performClick()

        compose.waitForText(compose.text(R.string.nav_tab_kds))
        compose.onNodeWithText(compose.text(R.string.nav_tab_tables)).performClick()
        compose.onNodeWithContentDescription(compose.text(R.string.set_open_dashboard)).performClick()
        // The dashboard opens in another activity, so the test reads the started intent from
        // Robolectric instead of the screen.
        val browser = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the path part of the address is checked.
        assertTrue(browser.dataString!!.contains("/dashboard"))
        compose.onNodeWithContentDescription(compose.text(R.string.nav_settings)).performClick()
        compose.waitForText(compose.text(R.string.lock_now))
        // Both the lock row and the settings title must show before the test goes back.
        compose.waitForText(compose.text(R.string.nav_settings))
        compose.onNodeWithContentDescription(compose.text(R.string.nav_back)).performClick()
        compose.waitForText(compose.text(R.string.nav_tab_kds))
    }
}
