package app.support

import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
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
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 1: the sign-in screen shows its fields and hands what was typed to onLogin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    private val compose = createComposeRule()

    /** The compose rule starts androidx.activity.ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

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
