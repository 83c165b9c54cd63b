package app.support

import android.app.Application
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

/** Job 1: the sign-in screen shows its fields and hands what was typed to onLogin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun showsItsFieldsAndHandsTheTypedUserAndPasswordToOnLogin() {
        val logins = mutableListOf<Pair<String, String>>()
        compose.setContent {
            LoginScreen(loading = false, error = null, onLogin = { u, p -> logins += u to p }, onNavigate = {})
        }

        compose.onNodeWithText("Sign in").assertExists()
        compose.onNodeWithText("User").assertExists()
        compose.onNodeWithText("Password").assertExists()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields.assertCountEquals(2)

        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        compose.onNodeWithText("Log in").performScrollTo().performClick()
        compose.waitForIdle()

        assertEquals(listOf("admin" to "admin123"), logins)
    }
}
