package app.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.click
import com.landevel.pos.openSettingsRow
import com.landevel.pos.text
import com.landevel.pos.waitFor
import com.landevel.pos.waitForText
import com.landevel.pos.RawaApp
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubprinter.StubPrinter
import stubserver.StubServer

/** settings/receipt and settings/menu-qr through MainActivity against the stand-in server and printer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class ReceiptSettingsTest {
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

    @Test
    fun receiptSettingsAreSavedOnTheServerAndTheTestPrintCarriesThem() {
        compose.activity.application.let { it as RawaApp }.container.tokenStorage.savePrinters(
            listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)),
        )
        compose.openSettingsRow(R.string.settings_receipt)
        compose.onNode(hasText(compose.text(R.string.rs_header_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("Welcome to Rawa")
        compose.onNode(hasText(compose.text(R.string.rs_footer_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("See you soon")
        compose.click(R.string.act_save, scrolled = true)
        compose.waitForText(compose.text(R.string.rs_saved), 60_000)
        synchronized(server.state()) {
            assertEquals("Welcome to Rawa", server.state().receipt_settings.header_text)
            assertEquals("See you soon", server.state().receipt_settings.footer_text)
        }

        compose.click(R.string.rs_preview, scrolled = true)
        waitFor(30_000) { printer.jobs().isNotEmpty() }
        val receipt = String(printer.jobs().last(), Charsets.UTF_8)
        assertTrue(receipt, receipt.contains("Welcome to Rawa") && receipt.contains("See you soon"))
    }

    @Test
    fun menuQrShowsThePublicMenuLink() {
        compose.openSettingsRow(R.string.settings_menu_qr)
        val slug = synchronized(server.state()) { server.state().menu.slug }
        compose.waitForText(server.baseUrl() + "menu/" + slug)
    }
}
