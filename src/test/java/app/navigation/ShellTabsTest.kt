/*
 * Signs in through MainActivity against a StubServer and checks that the bottom bar swaps the
 * visible body: the sale tab shows the Espresso item and the tables tab shows Table 1.
 */
package app.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.click
import com.landevel.pos.signInToTheShell
import com.landevel.pos.text
import com.landevel.pos.waitForText
import com.landevel.pos.waitGone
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

    private fun clickTab(id: Int) = compose.click(id)

    @Test
    fun theBottomBarSwitchesBetweenTheSaleAndTheTables() {
        compose.signInToTheShell()
        compose.waitForText("Espresso")
        clickTab(R.string.nav_tab_tables)
        compose.waitForText("Table 1")
        // Waiting for the previous tab's text to leave shows the bodies are swapped, not stacked.
        compose.waitGone("Espresso")
        clickTab(R.string.nav_tab_pos)
        compose.waitForText("Espresso")
        compose.waitGone("Table 1")
    }
}
