package app.printer

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.click
import com.landevel.pos.openSettingsRow
import com.landevel.pos.text
import com.landevel.pos.waitForText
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

    private fun field(id: Int) = compose.onNode(hasText(compose.text(id)) and hasSetTextAction())

    @Test
    fun aNetworkPrinterIsAddedAndItsTestPageReachesThePrinter() {
        compose.openSettingsRow(R.string.settings_printers)
        // The server's printers are listed by name.
        compose.waitForText(compose.text(R.string.pr_server_printers))

        compose.click(R.string.pr_add, scrolled = true)
        field(R.string.pr_name).performTextInput("Counter")
        field(R.string.pr_ip).performTextInput("127.0.0.1")
        field(R.string.pr_port).performTextReplacement(printer.port().toString())
        compose.click(R.string.pr_save, scrolled = true)
        compose.waitForText(compose.text(R.string.pr_saved))
        compose.waitForText("Counter")

        compose.click(R.string.pr_test, scrolled = true)
        compose.waitForText(compose.text(R.string.print_sent), 60_000)
        val job = printer.awaitJob(5_000)
        assertNotNull(job)
        // ESC @ opens every job.
        assertEquals(listOf(0x1B.toByte(), 0x40.toByte()), job!!.take(2))
    }
}
