package app.printer

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubprinter.StubPrinter
import stubserver.StubServer

/** settings/printers through MainActivity: the server's printers are listed; a network printer added at the stand-in printer prints its test page there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class PrintersTest {
    companion object {
        lateinit var server: StubServer
        lateinit var printer: StubPrinter

        @JvmStatic
        @BeforeClass
        fun start() {
            server = StubServer.start(0)
            printer = StubPrinter.start(0)
            System.setProperty("rawa.base.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stop() = printer.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    private fun waitForText(text: String, ms: Long = 15_000) = compose.waitUntil(ms) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction()).performScrollTo().performClick()

    private fun field(id: Int) = compose.onNode(hasText(text(id)) and hasSetTextAction())

    @Test
    fun aNetworkPrinterIsAddedAndItsTestPageReachesThePrinter() {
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
        waitForText(text(R.string.nav_tab_kds))
        compose.onNodeWithContentDescription(text(R.string.nav_settings)).performClick()
        click(R.string.settings_printers)
        // The server's printers are listed by name.
        waitForText(text(R.string.pr_server_printers))

        click(R.string.pr_add)
        field(R.string.pr_name).performTextInput("Counter")
        field(R.string.pr_ip).performTextInput("127.0.0.1")
        field(R.string.pr_port).performTextReplacement(printer.port().toString())
        click(R.string.pr_save)
        waitForText(text(R.string.pr_saved))
        waitForText("Counter")

        click(R.string.pr_test)
        waitForText(text(R.string.print_sent), 60_000)
        val job = printer.awaitJob(5_000)
        assertNotNull(job)
        // ESC @ opens every job.
        assertEquals(listOf(0x1B.toByte(), 0x40.toByte()), job!!.take(2))
    }
}
