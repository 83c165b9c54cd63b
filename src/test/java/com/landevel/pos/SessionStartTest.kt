/*
 * Launches MainActivity through ActivityScenario against a class-wide HTTP server and signs in
 * through the Compose tree. One test checks that a wrong password shows the server's error text.
 * The other empties the cashiers so the first-cashier path runs, opens a shift with cash, then
 * relaunches and expects the main shell without signing in. Each test launches and closes its own
 * activity, because the empty compose rule starts none.
 */
package com.landevel.pos

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Sign-in through MainActivity: a wrong password, the first cashier with the opening cash, and the next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class SessionStartTest {
    companion object {
        // Set before the application starts: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            // Set before the application starts, so the container's API points at this server.
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    /**
     * An empty rule: it attaches to whatever activity a test launches, and starts none itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Resolves resources from the application context, so the texts match the screen's current
     * language.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    private fun waitForText(text: String) = waitFor {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Requiring a click action picks the button, not a title or label with the same words.
     */
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    private fun signIn(password: String) {
        waitForText(text(R.string.auth_signin_title))
        val fields = compose.onAllNodes(hasSetTextAction())
        // The first two text fields, in tree order, are the user name and then the password.
        fields[0].performTextInput("admin")
        fields[1].performTextInput(password)
        click(text(R.string.act_login))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn("wrong")
            // The expected text is the server's error message, not a string resource.
            waitForText("Invalid login credentials")
        }
    }

    @Test
    fun firstCashierOpensTheShiftWithItsCashAndTheNextLaunchRestoresTheSession() {
        // With no cashiers on the server, the app takes the first-cashier path after sign-in.
        synchronized(server.state()) { server.state().cashiers.clear() }
        ActivityScenario.launch(MainActivity::class.java).use {
            signIn("admin123")
            waitForText(text(R.string.auth_first_cashier_title))
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("Lina")
            fields[1].performTextInput("5678")
            click(text(R.string.auth_create_and_enter))
            waitForText(text(R.string.auth_opening_cash_label))
            // Replacement overwrites anything already in the opening cash field, so exactly 50 is
            // sent.
            compose.onNode(hasSetTextAction()).performTextReplacement("50")
            click(text(R.string.auth_open_shift_btn))
            waitForText(text(R.string.nav_tab_kds))
        }
        // single also proves that the flow opened only one shift.
        val shift = synchronized(server.state()) { server.state().shifts.single() }
        assertEquals("Open", shift.status)
        assertEquals(50.0, shift.opening_cash, 0.0)

        // The next launch: a new container over what the device stored, as a new process has.
        ApplicationProvider.getApplicationContext<RawaApp>().onCreate()
        // No sign-in step is driven here, so reaching the shell shows the stored session was used.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.nav_tab_kds))
        }
    }
}
