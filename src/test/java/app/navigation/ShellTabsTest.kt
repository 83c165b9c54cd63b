package app.navigation

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The main shell through MainActivity against the stand-in server: the bottom bar switches the tab bodies (PosScreenLambda case 0). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class ShellTabsTest {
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

    private fun clickTab(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction()).performClick()

    @Test
    fun theBottomBarSwitchesBetweenTheSaleAndTheTables() {
        waitForText(text(R.string.auth_signin_title))
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        waitForText(text(R.string.auth_cashier_login_title))
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        waitForText(text(R.string.auth_open_shift_btn))
        compose.onNode(hasSetTextAction()).performTextInput("50")
        compose.onNode(hasText(text(R.string.auth_open_shift_btn)) and hasClickAction()).performClick()
        waitForText("Espresso")
        clickTab(R.string.nav_tab_tables)
        waitForText("Table 1")
        waitGone("Espresso")
        clickTab(R.string.nav_tab_pos)
        waitForText("Espresso")
        waitGone("Table 1")
    }
}
