package app.pos.screen

import androidx.activity.ComponentActivity
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.pos.ui2.SalesViewModel
import com.landevel.pos.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import stubprinter.StubPrinter
import stubserver.StubServer

/** The sale screen: a cash sale with change is saved, synced to the server with its total, and its receipt prints. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        // Started before the application: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createComposeRule()
    private val printer = StubPrinter.start(0)

    @After
    fun stopPrinter() = printer.stop()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /** The app's sales view model, with a text-mode receipt printer at the stand-in printer. */
    private fun viewModel(): SalesViewModel = signedInSalesViewModel(appContainer().also { container ->
        container.tokenStorage.savePrinters(listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)))
    })

    @Test
    fun aCashSaleWithChangeIsStoredOnTheServerAndItsReceiptPrints() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Espresso").performClick()
        compose.onNodeWithText("Orange Juice").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("2 items").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("Pay").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()

        // 3.50 to pay (the seed's service charge is off), 5.00 received in cash: 1.50 change.
        compose.onNode(hasSetTextAction() and hasText("Amount received")).performTextReplacement("5")
        compose.waitForIdle()
        compose.onNodeWithText("5.00 JOD").assertExists()
        compose.onNodeWithText("1.50 JOD").assertExists()
        compose.onNodeWithText("Complete sale").performSemanticsAction(SemanticsActions.OnClick)

        waitFor { server.state().sales.isNotEmpty() }
        val sale = server.state().sales.single()
        assertEquals(3.5, sale.grand_total, 0.001)
        assertEquals(5.0, sale.payments.single().amount, 0.001)
        assertEquals("CASH", sale.payments.single().method)
        assertEquals(listOf("Espresso", "Orange Juice"), sale.items.map { it.item_name })

        val receipt = printer.awaitJob(10_000)
        assertNotNull(receipt)
        // The customer receipt (text mode): the lines, the total, the cash paid and the change.
        val text = String(receipt!!, Charsets.UTF_8)
        for (part in listOf("Espresso", "Orange Juice", "3.50", "5.00", "1.50")) assertTrue("receipt lacks $part: $text", part in text)
        // The screen is back to a fresh sale.
        compose.waitForIdle()
        assertEquals(0, vm.state.value.cart.size)
    }

    /** Hold parks the cart on the server as a held sale and starts a new sale; Held sales recalls it into the cart. */
    @Test
    fun holdParksTheCartOnTheServer() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Espresso").performClick()
        compose.onNodeWithText("1 items").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val before = server.state().held_sales.size
        compose.onNodeWithText("Hold").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { vm.state.value.notice != null || vm.state.value.error != null }
        assertEquals(null, vm.state.value.error)
        val held = server.state().held_sales
        assertEquals(before + 1, held.size)
        assertEquals("Espresso", held.last().items.single().item_name)
        assertEquals(0, vm.state.value.cart.size)

        // Held sales lists it; a tap restores it into the cart.
        compose.onNodeWithText("Held sales").performSemanticsAction(SemanticsActions.OnClick)
        val draft = held.last().draft_name
        waitFor { compose.onAllNodesWithText(draft, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(draft, substring = true).performClick()
        compose.waitForIdle()
        assertEquals("Espresso", vm.state.value.cart.single().name)
        assertEquals(draft, vm.state.value.draftName)
    }
}
