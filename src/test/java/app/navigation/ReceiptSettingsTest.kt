/*
 * Drives the receipt and menu-QR settings screens through MainActivity against a StubServer and a
 * StubPrinter, both started once for the class. Each test first saves a text-mode receipt printer
 * pointing at the StubPrinter's port, then opens its settings row and acts on the screen. Results
 * are checked in two places: the server's state, read while holding the state object's monitor,
 * and the printer's received jobs decoded as UTF-8. The receipt test also answers the activity's
 * content picker through Robolectric shadows, so the uploaded logo can be compared byte for byte.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubprinter.StubPrinter
import stubserver.StubServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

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
            // Set in @BeforeClass, before the compose rule launches MainActivity for any test, so
            // the app reads this server's address.
            System.setProperty("rawa.base.url", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stop() = printer.stop()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun receiptSettingsAreSavedOnTheServerWithALogoAndTheTestPrintCarriesThem() {
        // Saved before the screen opens, so the later preview print goes to the StubPrinter.
        useTheStandInPrinter()
        compose.openSettingsRow(R.string.settings_receipt)
        // performScrollTo brings the field into view first; performTextReplacement swaps the whole
        // current value rather than appending to it.
        compose.onNode(hasText(compose.text(R.string.rs_header_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("Welcome to Rawa")
        compose.onNode(hasText(compose.text(R.string.rs_footer_text)) and hasSetTextAction()).performScrollTo().performTextReplacement("See you soon")
        // The logo is picked after the field edits (an edit drops a pending logo); the picker is answered with a small PNG.
        val logo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = Uri.parse("content://com.example.pictures/images/shop.png")
        // Robolectric's content resolver now returns the PNG bytes when the app opens this Uri, as
        // a real picker's provider would.
        shadowOf(compose.activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(logo))
        compose.click(R.string.rs_pick_logo, scrolled = true)
        // Pops the intent that the pick button started for a result; receiveResult then hands the
        // Uri back as if a file had been chosen.
        val picker = shadowOf(compose.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(compose.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        // The file name showing on screen means the pick was taken up.
        compose.waitForText("shop.png")
        // The Arabic print-language option is chosen before Save, so the preview after it prints
        // with Arabic labels.
        compose.onNode(hasText("العربية") and hasClickAction()).performScrollTo().performClick()
        compose.click(R.string.act_save, scrolled = true)
        // Waits up to 60 000 ms for the saved message.
        compose.waitForText(compose.text(R.string.rs_saved), 60_000)
        // The lock is held across all four reads, so they see one consistent state.
        synchronized(server.state()) {
            assertEquals("Welcome to Rawa", server.state().receipt_settings.header_text)
            assertEquals("See you soon", server.state().receipt_settings.footer_text)
            // The settings keep a path under /files, and the stored file's bytes must equal the
            // picked PNG exactly.
            assertEquals("/files/shop.png", server.state().receipt_settings.logo)
            assertArrayEquals(logo, server.state().files["shop.png"])
        }

        // Printed in the chosen print language: Arabic labels ("Total").
        compose.click(R.string.rs_preview, scrolled = true)
        // Any job may match, but a single job must hold the header, the footer and the Arabic
        // total label together; the wait allows 30 000 ms.
        waitFor(30_000) { printer.jobs().map { String(it, Charsets.UTF_8) }.any { it.contains("Welcome to Rawa") && it.contains("See you soon") && it.contains("الإجمالي") } }
    }

    @Test
    fun menuQrShowsSharesAndPrintsThePublicMenuLink() {
        useTheStandInPrinter()
        compose.openSettingsRow(R.string.settings_menu_qr)
        // The expected link is built from the server's base URL and the menu's slug, read under
        // the state's lock.
        val link = server.baseUrl() + "menu/" + synchronized(server.state()) { server.state().menu.slug }
        compose.waitForText(link)

        compose.click(R.string.qr_menu_share, scrolled = true)
        // Drains the started-activity queue until it returns null and keeps the first chooser;
        // share wraps its send intent in one.
        val chooser = generateSequence { shadowOf(compose.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        // The chooser carries the send intent as EXTRA_INTENT; the null-safe calls let a missing
        // chooser fail the equality checks below instead of throwing.
        val send = chooser?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals(Intent.ACTION_SEND, send?.action)
        assertEquals(link, send?.getStringExtra(Intent.EXTRA_TEXT))

        compose.click(R.string.qr_menu_print, scrolled = true)
        // Passes once any printed job contains the full link as text.
        waitFor(30_000) { printer.jobs().any { String(it, Charsets.UTF_8).contains(link) } }
    }

    /** The stand-in printer as the device's receipt printer, in text mode so its bytes carry the lines. */
    private fun useTheStandInPrinter() =
        compose.activity.application.let { it as RawaApp }.container.tokenStorage.savePrinters(
            listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)),
        )
}
