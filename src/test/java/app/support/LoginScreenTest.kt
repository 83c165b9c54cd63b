/*
 * Covers the sign-in screen in two tests. The first renders LoginScreen directly under a plain
 * Application, types into its two text fields and checks that onLogin received exactly one
 * user/password pair. The second switches the application to RawaApp and launches MainActivity. It
 * then taps each of three links and checks that each one starts an ACTION_VIEW intent to basePath
 * followed by the link's route.
 */
package app.support

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.util.StringUtils
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.RawaApp
import com.landevel.pos.waitFor
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.pos.screen.withComponentActivity
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in screen shows its fields and hands what was typed to onLogin; its links open their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    /**
     * Wrapped by withComponentActivity, which registers ComponentActivity so the rule can start
     * it.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun showsItsFieldsAndHandsTheTypedUserAndPasswordToOnLogin() {
        // Records every onLogin call, so comparing the list catches both a missing call and a
        // repeated one.
        val logins = mutableListOf<Pair<String, String>>()
        compose.setContent {
            // Idle state: not loading and no error; onNavigate does nothing because this test
            // follows no links.
            LoginScreen(loading = false, error = null, onLogin = { u, p -> logins += u to p }, onNavigate = {})
        }

        compose.onNodeWithText("Sign in").assertExists()
        compose.onNodeWithText("User").assertExists()
        compose.onNodeWithText("Password").assertExists()
        // Fields are found by their set-text action; the count of 2 fixes the layout, and
        // fields[0] is taken as user and fields[1] as password, in tree order.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields.assertCountEquals(2)

        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        // Scrolled into view first, since the button can sit below the test screen's fold.
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        compose.waitForIdle()

        // Typing "admin" and "admin123" must give one pair in that order; swapped fields or a
        // second call fail here.
        assertEquals(listOf("admin" to "admin123"), logins)
    }

    /** Through MainActivity (App hands LoginScreen its onNavigate): each link opens its page under the server's address. */
    @Test
    @Config(application = RawaApp::class)
    fun plansForgotAndRegisterOpenTheirPagesInTheBrowser() {
        // use closes the scenario when the loop ends or an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use {
            val app = ApplicationProvider.getApplicationContext<RawaApp>()
            for ((label, route) in listOf(R.string.auth_plans to "plans", R.string.auth_forgot to "forgot", R.string.auth_no_account to "register")) {
                // Waits for the label, since MainActivity's content appears asynchronously.
                waitFor { compose.onAllNodesWithText(app.getString(label)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText(app.getString(label)).performSemanticsAction(SemanticsActions.OnClick)
                // Takes the intent started by this click, so each pass checks its own link.
                val browser = shadowOf(app).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, browser.action)
                // For example, the forgot link must open basePath() + "/forgot".
                assertEquals("${StringUtils.basePath()}/$route", browser.dataString)
            }
        }
    }
}
