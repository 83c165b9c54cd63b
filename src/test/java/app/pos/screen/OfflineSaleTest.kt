/*
 * Checks that a sale completed while the server is down is queued on the device and synced later.
 * The server is stopped after the menu loads, one sale is completed, and the order repository must
 * report one pending sale. A new server is then started on the same port with the same state
 * object, so the URL the app already holds reaches it again. A second sale follows, and both sales
 * must appear there in order with nothing left pending.
 */
package app.pos.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.landevel.pos.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A sale made while the server is down is kept on the device and reaches the server with the next sale. */
@RunWith(RobolectricTestRunner::class)
class OfflineSaleTest {
    companion object {
        /**
         * A var because the test replaces it with a new server on the same port.
         */
        private var server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /**
     * Waits for the text to appear first, since the screen changes between steps, then waits for
     * idle so the next lookup sees the result.
     */
    private fun click(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun sell(product: String) {
        click(product)
        // The cart holds only the product just tapped, and it is empty again after each completed
        // sale, so both sales show "1 items".
        click("1 items")
        click("Pay")
        click("Complete sale")
    }

    @Test
    fun aSaleMadeWhileTheServerIsDownIsKeptAndSyncedLater() {
        val vm = signedInSalesViewModel()
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }

        // Port and state are kept before stopping, so the restarted server answers at the same
        // address and records into the same object.
        val port = server.port()
        val state = server.state()
        server.stop()
        sell("Espresso")
        // Kept on the device, waiting for the server.
        waitFor { vm.state.value.cart.isEmpty() && runBlocking { vm.orderRepository.countPendingSync() } == 1 }
        assertEquals(1, runBlocking { vm.orderRepository.countPendingSync() })
        assertEquals(0, state.sales.size)

        // The server is back: the next sale sends both.
        server = StubServer.start(port, state)
        sell("Orange Juice")
        waitFor { state.sales.size == 2 && runBlocking { vm.orderRepository.countPendingSync() } == 0 }
        // The queued Espresso sale arrives first, then Orange Juice.
        assertEquals(listOf("Espresso", "Orange Juice"), state.sales.map { it.items.single().item_name })
        assertEquals(0, runBlocking { vm.orderRepository.countPendingSync() })
    }
}
