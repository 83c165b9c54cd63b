package app.navigation

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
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

    private fun text(id: Int) = compose.activity.getString(id)

    private fun waitForText(text: String, ms: Long = 15_000) = compose.waitUntil(ms) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction()).performScrollTo().performClick()

    /** Sign in, the cashier PIN and the opening cash, then the settings hub's [route] row. */
    private fun openSettingsRoute(route: Int) {
        waitForText(text(R.string.auth_signin_title))
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("admin")
        fields[1].performTextInput("admin123")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        waitForText(text(R.string.auth_cashier_login_title))
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText(text(R.string.act_login)).performClick()
        // The first test opens the shift; the next one finds it open.
        compose.waitUntil(15_000) {
            compose.onAllNodesWithText(text(R.string.auth_open_shift_btn)).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(text(R.string.nav_tab_kds)).fetchSemanticsNodes().isNotEmpty()
        }
        if (compose.onAllNodesWithText(text(R.string.nav_tab_kds)).fetchSemanticsNodes().isEmpty()) {
            compose.onNode(hasSetTextAction()).performTextInput("50")
            compose.onNode(hasText(text(R.string.auth_open_shift_btn)) and hasClickAction()).performClick()
        }
        waitForText(text(R.string.nav_tab_kds))
        compose.onNodeWithContentDescription(text(R.string.nav_settings)).performClick()
        click(route)
    }

    @Test
    fun receiptSettingsAreSavedOnTheServerAndTheTestPrintCarriesThem() {
        compose.activity.application.let { it as RawaApp }.container.tokenStorage.savePrinters(
            listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)),
        )
        openSettingsRoute(R.string.settings_receipt)
        compose.onNode(hasText(text(R.string.rs_header_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("Welcome to Rawa")
        compose.onNode(hasText(text(R.string.rs_footer_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("See you soon")
        click(R.string.act_save)
        waitForText(text(R.string.rs_saved), 60_000)
        synchronized(server.state()) {
            assertEquals("Welcome to Rawa", server.state().receipt_settings.header_text)
            assertEquals("See you soon", server.state().receipt_settings.footer_text)
        }

        // The print resumes on the main looper after its work off it; waitUntil alone does not run
        // the looper, so it is idled while waiting.
        click(R.string.rs_preview)
        val deadline = System.currentTimeMillis() + 30_000
        while (printer.jobs().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val receipt = String(printer.jobs().last(), Charsets.UTF_8)
        assertTrue(receipt, receipt.contains("Welcome to Rawa") && receipt.contains("See you soon"))
    }

    @Test
    fun menuQrShowsThePublicMenuLink() {
        openSettingsRoute(R.string.settings_menu_qr)
        val slug = synchronized(server.state()) { server.state().menu.slug }
        waitForText(server.baseUrl() + "menu/" + slug)
    }
}
