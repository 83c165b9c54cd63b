/*
 * Tests the OrdersScreen against a StubServer shared by the class and a StubPrinter started fresh
 * for each test. Each test seeds one sale of today into the server's state, saves a text-mode
 * receipt printer, signs in with the password and then the PIN, builds SaleOpsViewModel from the
 * app's factory, shows the screen and opens the sale's detail by its invoice number. The actions
 * there (cancelling the invoice or a line behind a reason and manager PIN, reprint, submit) are
 * then checked against the seeded sale object itself, the printer's jobs or the screen text.
 */
package app.orders

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.pos.screen.appContainer
import app.pos.screen.withComponentActivity
import com.landevel.pos.waitFor
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SaleOpsViewModel
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubprinter.StubPrinter
import stubserver.State
import stubserver.StubServer

/** The RECENT tab lists today's sales; a sale's detail cancels, reprints and submits it. */
@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {
    companion object {
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createComposeRule()
    /**
     * JUnit makes a new instance per test and stopPrinter ends it after each, so every test's job
     * list starts empty; the reprint test relies on that when it takes the first job.
     */
    private val printer = StubPrinter.start(0)

    @After
    fun stopPrinter() = printer.stop()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /** A sale of today on the server: 2 Espresso at 1.50 and 1 Orange Juice at 2.00 (5.00). */
    private fun seedSale(): State.Sale = synchronized(server.state()) {
        val st = server.state()
        // Earlier tests' sales leave today's list.
        st.sales.forEach { it.deleted = 1 }
        val sale = State.Sale()
        // Each pair becomes a line numbered from 1 with the seeded item's name and rate, nothing
        // cancelled and the whole quantity still remaining.
        sale.items = listOf("ESPRESSO" to 2.0, "ORANGE-JUICE" to 1.0).mapIndexed { i, (code, qty) ->
            State.Line().apply {
                val item = st.items.first { it.item_code == code }
                idx = i + 1; item_code = code; item_name = item.item_name; this.qty = qty; rate = item.rate
                remaining_qty = qty; cancelled = 0
            }
        }.toMutableList()
        // Names come from the state's counters, so each seeded sale gets a fresh invoice number to
        // find on screen.
        sale.name = st.next("SALE"); sale.rawa_invoice_no = st.next("INV"); sale.rawa_order_no = st.nextOrderNo()
        sale.creation = State.now(); sale.posting_date = State.today(); sale.company = st.company.company
        // Fills grand_total and the other totals before the sale becomes visible in the list.
        st.computeTotals(sale)
        st.sales.add(sale)
        // The same object that sits in the list is returned; the tests poll its fields to see what
        // the server changed.
        sale
    }

    /** The screen with the app's recent-sales view model, the cashier signed in; [sale]'s detail open. */
    private fun openDetail(sale: State.Sale) {
        val container = appContainer()
        // The printer is saved before the view model is built, so a reprint targets this test's
        // printer port.
        container.tokenStorage.savePrinters(listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)))
        runBlocking {
            // Password sign-in first, then the PIN; getOrThrow fails the test at once if either is
            // refused.
            container.getSessionRepository().login("admin", "admin123").getOrThrow()
            container.getSessionRepository().loginWithPin("1234").getOrThrow()
        }
        val vm = PosViewModelFactory(container).create(SaleOpsViewModel::class.java)
        compose.setContent { OrdersScreen(vm) }
        // Waits for the sale's row; the invoice number is matched as a substring of the row's
        // text.
        waitFor { compose.onAllNodesWithText(sale.rawa_invoice_no, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(sale.rawa_invoice_no, substring = true).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Fills the cancel dialog's reason and manager PIN and confirms. */
    private fun confirmCancel() {
        compose.onNode(hasSetTextAction() and hasText("Reason")).performTextInput("Wrong order")
        compose.onNode(hasSetTextAction() and hasText("Manager PIN")).performTextInput("1234")
        compose.onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun todaysSalesAreListedWithTheirTotalsAndASaleShowsItsLines() {
        val sale = seedSale()
        openDetail(sale)
        assertTrue(compose.onAllNodesWithText("5.00 JOD", substring = true).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText("2.00 × Espresso").assertExists()
        compose.onNodeWithText("1.00 × Orange Juice").assertExists()
    }

    @Test
    fun cancellingTheInvoiceMarksItCancelledOnTheServer() {
        val sale = seedSale()
        openDetail(sale)
        compose.onNodeWithText("Cancel invoice").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        confirmCancel()
        // Polls the seeded object until the cancel reaches the server as docstatus 2, then checks
        // the flag and the reason.
        waitFor { sale.docstatus == 2 }
        assertEquals(1, sale.cancelled)
        assertEquals("Wrong order", sale.cancel_reason)
    }

    @Test
    fun cancellingALineLowersTheSaleTotal() {
        val sale = seedSale()
        openDetail(sale)
        // Index 1 picks the second line, Orange Juice's; cancelling it removes 1 × 2.00, leaving
        // 5.00 − 2.00 = 3.00.
        compose.onAllNodesWithText("Cancel line")[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        confirmCancel()
        waitFor { sale.grand_total < 5.0 }
        assertEquals(3.0, sale.grand_total, 0.001)
        // The screen then shows the reduced total as well.
        waitFor { compose.onAllNodesWithText("3.00 JOD", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aReprintReachesThePrinterWithTheReprintMark() {
        val sale = seedSale()
        openDetail(sale)
        compose.onNodeWithText("Reprint").performSemanticsAction(SemanticsActions.OnClick)
        // The printer is new for this test, so its first job is the reprint.
        waitFor { printer.jobs().isNotEmpty() }
        val text = String(printer.jobs().first(), Charsets.UTF_8)
        // A missing part fails with the whole receipt text in the message.
        for (part in listOf("REPRINT", sale.rawa_invoice_no, "Espresso", "5.00")) assertTrue("receipt lacks $part: $text", part in text)
    }

    @Test
    fun aJoFotaraSubmitRecordsTheSaleStatus() {
        val sale = seedSale()
        openDetail(sale)
        compose.onNodeWithText("Submit to JoFotara").performSemanticsAction(SemanticsActions.OnClick)
        // Waits for any status to be stored, then checks its exact text.
        waitFor { sale.jofotara_status != null }
        assertEquals("stub: not sent to JoFotara", sale.jofotara_status)
        // The reloaded sale shows its status in the detail.
        waitFor { compose.onAllNodesWithText("JoFotara: stub: not sent to JoFotara").fetchSemanticsNodes().isNotEmpty() }
    }
}
