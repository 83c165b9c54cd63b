package app.printer

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.RawaApp
import com.landevel.pos.click
import com.landevel.pos.openSettingsRow
import com.landevel.pos.text
import com.landevel.pos.waitForText
import com.landevel.pos.waitGone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import stubprinter.StubPrinter
import stubserver.StubServer
import java.io.ByteArrayOutputStream

/**
 * settings/printers through MainActivity: the server's printers are listed; a network printer added
 * at the stand-in printer is edited, prints its test page there and is deleted; a USB printer on
 * Robolectric's USB shadows is found, saved and prints over USB.
 */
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

    /**
     * Robolectric's connection shadow, keeping what the bulk transfers carry: the stock one writes
     * them into a pipe on a connection the test cannot reach (openDevice builds a new one each
     * time), and blocks a write past the pipe's 1 KB while no one reads it.
     */
    @Implements(UsbDeviceConnection::class)
    class RecordingUsbConnection : ShadowUsbDeviceConnection() {
        @Implementation
        public override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
            synchronized(sent) { sent.write(buffer, 0, length) }
            return length
        }

        companion object {
            val sent = ByteArrayOutputStream()
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun field(id: Int) = compose.onNode(hasText(compose.text(id)) and hasSetTextAction())

    private fun storedPrinters() = (compose.activity.application as RawaApp).container.tokenStorage.loadPrinters()

    @Test
    fun aNetworkPrinterIsAddedEditedTestedAndDeleted() {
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
        val added = storedPrinters().single()

        // Edited: the new name shows and replaces the stored printer under the same id.
        compose.click(R.string.pr_edit, scrolled = true)
        field(R.string.pr_name).performTextReplacement("Bar")
        compose.click(R.string.pr_save, scrolled = true)
        compose.waitForText("Bar")
        compose.waitGone("Counter")
        assertEquals(listOf(added.copy(label = "Bar")), storedPrinters())

        compose.click(R.string.pr_test, scrolled = true)
        compose.waitForText(compose.text(R.string.print_sent), 60_000)
        val job = printer.awaitJob(5_000)
        assertNotNull(job)
        // ESC @ opens every job.
        assertEquals(listOf(0x1B.toByte(), 0x40.toByte()), job!!.take(2))

        // Deleted: gone from the list and the store.
        compose.click(R.string.pr_delete, scrolled = true)
        compose.waitForText(compose.text(R.string.pr_none_yet))
        compose.waitGone("Bar")
        assertEquals(emptyList<Any>(), storedPrinters())
    }

    @Test
    @Config(shadows = [RecordingUsbConnection::class])
    fun aUsbPrinterIsFoundSavedAndPrintsOverUsb() {
        // A USB printer (printer class, one bulk OUT endpoint) attached with the app's permission.
        val out = UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
        val iface = UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2).apply { setEndpoints(arrayOf(out)) }
        val config = UsbConfiguration(1, "config", 0, 50).apply { setInterfaces(arrayOf(iface)) }
        val serial = object : IUsbSerialReader {
            override fun getSerial(packageName: String?) = "1"
            override fun asBinder() = null
        }
        val device = UsbDevice.Builder(
            "/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Winbond", "POS58", "1.0",
            arrayOf(config), "1", false, false, false, false, false,
        ).build(serial)
        shadowOf(compose.activity.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)

        compose.openSettingsRow(R.string.settings_printers)
        compose.click(R.string.pr_add, scrolled = true)
        field(R.string.pr_name).performTextInput("Till")
        compose.click(R.string.pr_conn_usb)
        // USB discovery lists the device; it is picked and saved.
        compose.click(R.string.pr_usb_pick, scrolled = true)
        compose.waitForText("Winbond POS58  (0416:5011)")
        compose.onNode(hasText("Winbond POS58  (0416:5011)") and hasClickAction()).performClick()
        compose.click(R.string.pr_save, scrolled = true)
        compose.waitForText("Till")
        compose.waitForText(compose.text(R.string.pr_conn_usb) + " 0416:5011")
        assertEquals(0x0416 to 0x5011, storedPrinters().single().let { it.usbVendorId to it.usbProductId })

        // The test page goes out in bulk transfers on the device's connection, opened by ESC @.
        compose.click(R.string.pr_test, scrolled = true)
        compose.waitForText(compose.text(R.string.print_sent), 60_000)
        val sent = synchronized(RecordingUsbConnection.sent) { RecordingUsbConnection.sent.toByteArray() }
        assertEquals(listOf(0x1B.toByte(), 0x40.toByte()), sent.take(2))
    }
}
