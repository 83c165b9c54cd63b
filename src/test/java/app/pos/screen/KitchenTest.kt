/*
 * Drives the sale screen under Robolectric against a StubServer and a StubPrinter. A kitchen
 * printer limited to the "Food" category is saved into the app's token storage. Two products are
 * then put in the cart and sent to the kitchen. The test checks both the kitchen ticket the server
 * recorded and the bytes the printer received. The server is shared by the class and its URL is
 * set before any test; the printer belongs to each test instance and is stopped after it.
 */
package app.pos.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.landevel.pos.waitFor
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubprinter.StubPrinter
import stubserver.StubServer

/** The sale screen: Send to kitchen makes the server's kitchen ticket and prints the kitchen printer's categories. */
@RunWith(RobolectricTestRunner::class)
class KitchenTest {
    companion object {
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            // Set once before any test, so the app's calls go to this StubServer.
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createComposeRule()
    /**
     * JUnit makes one instance per test method, so each test gets its own printer; port 0 picks a
     * free port, read back through port().
     */
    private val printer = StubPrinter.start(0)

    @After
    fun stopPrinter() = printer.stop()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun sendToKitchenMakesTheServersTicketAndPrintsOnlyTheKitchenPrintersCategories() {
        val container = appContainer()
        container.tokenStorage.savePrinters(listOf(DevicePrinter(id = "grill", label = "Grill", role = PrinterRole.KITCHEN, host = "127.0.0.1", port = printer.port(), textMode = true, categoryIds = listOf("Food"))))
        val vm = signedInSalesViewModel(container)
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("French Fries").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Espresso").performClick()
        // Uses the node's click action directly, so it does not depend on the node being fully on
        // screen.
        compose.onNodeWithText("French Fries").performSemanticsAction(SemanticsActions.OnClick)
        // "2 items" only exists if both taps landed; it opens the cart that holds "Send to
        // kitchen".
        compose.onNodeWithText("2 items").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("Send to kitchen").performSemanticsAction(SemanticsActions.OnClick)

        // Either a notice or an error ends the wait, so a failure shows up as the error in the
        // next assertion instead of a timeout.
        waitFor { vm.state.value.notice != null || vm.state.value.error != null }
        assertEquals(null, vm.state.value.error)
        // single() fails on zero tickets as well as on more than one.
        val ticket = server.state().kitchen_tickets.single()
        // The server's ticket carries every item, in the order tapped, whatever the printers'
        // categories.
        assertEquals(listOf("Espresso", "French Fries"), ticket.items.map { it.item_name })

        // The grill prints Food only: the fries, not the espresso.
        val job = printer.awaitJob(10_000)
        // A missing job fails here rather than at the !! below.
        assertNotNull(job)
        val text = String(job!!, Charsets.UTF_8)
        assertTrue("kitchen ticket lacks the fries: $text", "French Fries" in text)
        assertFalse("kitchen ticket has the espresso: $text", "Espresso" in text)
    }
}
