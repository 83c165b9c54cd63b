/*
 * Puts a kitchen order on the KDS screen through the app's own container, then checks the ticket's
 * text and that its buttons change the server's record. One StubServer serves the whole class. So
 * kitchenOrderOnTheScreen first dismisses the tickets that earlier tests left, then signs in,
 * sends the order and ages the new ticket before composing KdsScreen. Each test keeps the server's
 * ticket object and waits for its fields to change.
 */
package app.kds

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.pos.screen.appContainer
import app.pos.screen.withComponentActivity
import com.landevel.pos.waitFor
import app.pos.ui2.KdsViewModel
import app.pos.ui.PosViewModelFactory
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.repository.SaleOpsRepository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State
import stubserver.StubServer

/** The KDS tab shows the kitchen orders as tickets; status change and bump reach the server. */
@RunWith(RobolectricTestRunner::class)
class KdsScreenTest {
    companion object {
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /** Sends 2 Espresso to the kitchen through the app's own send (SaleOpsRepository.sendToKitchen), then opens the KDS screen. */
    private fun kitchenOrderOnTheScreen(): State.KdsTicket {
        val container = appContainer()
        // Earlier tests' tickets leave the kitchen display.
        synchronized(server.state()) { server.state().kitchen_tickets.forEach { it.dismissed = 1 } }
        runBlocking {
            container.getSessionRepository().login("admin", "admin123").getOrThrow()
            // The PIN sign-in follows the password login, and getOrThrow ends the test here if
            // either one fails.
            container.getSessionRepository().loginWithPin("1234").getOrThrow()
            (container.cashRepository.value as SaleOpsRepository)
                .sendToKitchen("", "", listOf(CartLine("ESPRESSO", "Espresso", 1.5, 2.0))).getOrThrow()
        }
        // The last ticket is the one just sent. Its sent_at is set to 301 s before now with the
        // fraction forced to .5, so the elapsed time is 300.5 to 301.5 s, which the screen shows
        // as 5 min.
        val ticket = server.state().kitchen_tickets.last()
        // Sent 5 min 0.5 s ago, with the server's six-digit fraction of a second.
        ticket.sent_at = LocalDateTime.now().minusSeconds(301).withNano(500_000_000)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS"))
        val vm = PosViewModelFactory(container).create(KdsViewModel::class.java)
        compose.setContent { KdsScreen(vm) }
        // setContent returns before the ticket loads. Waiting for "2 × Espresso", which is the
        // line's qty 2.0, makes sure the ticket is shown.
        waitFor { compose.onAllNodesWithText("2 × Espresso").fetchSemanticsNodes().isNotEmpty() }
        return ticket
    }

    @Test
    fun aKitchenOrderShowsAsATicketWithItsLines() {
        val ticket = kitchenOrderOnTheScreen()
        compose.onNodeWithText("#" + ticket.order_no, substring = true).assertExists()
        // The aged sent_at is what gives the 5 min here.
        compose.onNodeWithText("NEW · 5 min").assertExists()
    }

    @Test
    fun startingAndReadyingATicketChangeItsStatusOnTheServer() {
        val ticket = kitchenOrderOnTheScreen()
        compose.onNodeWithText("Start").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { ticket.status == "In Progress" }
        // Waiting for Start to vanish makes sure the screen has taken the new status before Ready
        // is clicked.
        waitFor { compose.onAllNodesWithText("Start").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Ready").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { ticket.status == "Ready" }
        assertEquals("Ready", ticket.status)
    }

    @Test
    fun bumpingATicketDismissesItOnTheServer() {
        val ticket = kitchenOrderOnTheScreen()
        compose.onNodeWithText("Bump").performSemanticsAction(SemanticsActions.OnClick)
        // Bump sets dismissed on the server, and the ticket then leaves the screen.
        waitFor { ticket.dismissed == 1 }
        waitFor { compose.onAllNodesWithText("2 × Espresso").fetchSemanticsNodes().isEmpty() }
        assertEquals(1, ticket.dismissed)
    }
}
