/*
 * Drives ChannelOrderService against StubPrinter sockets on the loopback address and checks the
 * bytes each one receives. Every printer is started on port 0 and registered so that the @After
 * stops it, and networkPrinter builds the DevicePrinter that points at one of them. The first test
 * calls printTestPage with a printer passed in. The second saves the printers to the same
 * AppPreferences the service holds and lets printOrder pick them by role and category.
 */
package app.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferences
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import stubprinter.StubPrinter

/** Printing to network printers: a framed ESC/POS job (raster or text), and kitchen tickets routed by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintingRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = AppPreferences(context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE))
    /**
     * No server runs in this class, and the RawaApi is built on a fixed loopback port without a
     * client or converter.
     */
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(RawaApi::class.java)
    private val service = ChannelOrderService(api, prefs, ReceiptSettingsRepositoryImpl(api), context, OkHttpClient())
    private val printers = mutableListOf<StubPrinter>()

    /**
     * awaitJob waits up to the given milliseconds and yields null when no job came, so the !!
     * below fails a test whose job never arrives.
     */
    private fun printer() = StubPrinter.start(0).also { printers += it }

    /**
     * id and label follow the port, so each printer is distinct, and all of them use 58 mm paper
     * on 127.0.0.1.
     */
    private fun networkPrinter(port: Int, role: PrinterRole, textMode: Boolean, categories: List<String> = emptyList()) =
        DevicePrinter(id = "p$port", label = "P$port", role = role, host = "127.0.0.1", port = port, paperMm = 58, textMode = textMode, categoryIds = categories)

    @After
    fun stopPrinters() = printers.forEach { it.stop() }

    @Test
    fun testPageReachesTheNetworkPrinterAsFramedEscPosRasterAndInTextModeCarriesTheReceiptLines() {
        val raster = printer()
        assertTrue(runBlocking { service.printTestPage(networkPrinter(raster.port(), PrinterRole.RECEIPT, textMode = false)) }.isSuccess)
        val image = raster.awaitJob(5000)!!
        // Raster and text jobs are checked against the same first five and last seven bytes.
        assertArrayEquals(byteArrayOf(0x1B, 0x40, 0x1B, 0x61, 0x00), image.copyOfRange(0, 5))
        // GS v 0, 48 bytes (384 dots) a row for 58 mm paper.
        assertArrayEquals(byteArrayOf(0x1D, 0x76, 0x30, 0x00, 48, 0), image.copyOfRange(5, 11))
        assertArrayEquals(byteArrayOf(0x1B, 0x64, 0x03, 0x1D, 0x56, 0x42, 0x00), image.copyOfRange(image.size - 7, image.size))

        val text = printer()
        assertTrue(runBlocking { service.printTestPage(networkPrinter(text.port(), PrinterRole.RECEIPT, textMode = true)) }.isSuccess)
        val job = text.awaitJob(5000)!!
        assertArrayEquals(byteArrayOf(0x1B, 0x40, 0x1B, 0x61, 0x00), job.copyOfRange(0, 5))
        assertArrayEquals(byteArrayOf(0x1B, 0x64, 0x03, 0x1D, 0x56, 0x42, 0x00), job.copyOfRange(job.size - 7, job.size))
        // In text mode the bytes between that framing are UTF-8 lines, trimmed before the checks,
        // and the lines are passed as the failure message.
        val lines = String(job.copyOfRange(5, job.size - 7), Charsets.UTF_8).lines().map { it.trim() }
        assertTrue(lines.toString(), "Sent to the printer" in lines)
        // A trimmed length of exactly 32 means the Total label and the amount fill a 32-character
        // line from its first column to its last.
        assertTrue(lines.toString(), lines.any { it.startsWith("Total") && it.endsWith("2.50 JOD") && it.length == 32 })
        assertTrue(lines.toString(), "Thank you" in lines)
    }

    @Test
    fun kitchenOrderPrintsOnEachKitchenPrinterOnlyTheLinesOfItsCategories() {
        val bar = printer()
        val grill = printer()
        val receipt = printer()
        prefs.savePrinters(listOf(
            networkPrinter(bar.port(), PrinterRole.KITCHEN, textMode = true, categories = listOf("drinks")),
            networkPrinter(grill.port(), PrinterRole.KITCHEN, textMode = true, categories = listOf("food")),
            networkPrinter(receipt.port(), PrinterRole.RECEIPT, textMode = true),
        ))
        val order = Order(localId = "L1", lines = listOf(
            CartLine("tea", "Mint tea", 1.0, 2.0),
            CartLine("burger", "Beef burger", 5.0, 1.0, note = "well done"),
            CartLine("juice", "Orange juice", 2.0, 1.0),
        ))
        val categoryOf = mapOf("tea" to "drinks", "burger" to "food", "juice" to "drinks")

        // printOrder yields 2 because only the two KITCHEN printers get a ticket. categoryOf::get
        // maps a product id to its category, so tea and juice go to the drinks printer and the
        // burger goes to the food one.
        assertEquals(2, runBlocking { service.printOrder(order, categoryOf::get) }.getOrThrow())

        val barTicket = String(bar.awaitJob(5000)!!, Charsets.UTF_8)
        // A qty of 2.0 prints as "2x".
        assertTrue(barTicket, "Kitchen" in barTicket && "2x Mint tea" in barTicket && "1x Orange juice" in barTicket)
        assertFalse(barTicket, "burger" in barTicket)
        val grillTicket = String(grill.awaitJob(5000)!!, Charsets.UTF_8)
        // The burger's note shows as a "* well done" line on the grill ticket.
        assertTrue(grillTicket, "1x Beef burger" in grillTicket && "* well done" in grillTicket)
        assertFalse(grillTicket, "tea" in grillTicket || "juice" in grillTicket)
        // The RECEIPT printer gets nothing within 300 ms.
        assertEquals(null, receipt.awaitJob(300))
    }
}
