/*
 * Drives the tables screen under Robolectric against a class-wide HTTP server whose in-memory
 * state the tests both seed and inspect. The server's URL goes into the base URL property before
 * any activity or view model exists. Each test starts by emptying table orders and reservations,
 * then builds the tables view model through the app's factory once the sales view model has signed
 * in. Tests render TablesScreen, sometimes swapped with SalesScreen behind a tab state, click
 * through semantics actions, and poll with waitFor until the server state or the semantics tree
 * matches. Most reads and writes of the server state hold its monitor.
 */
package app.tables

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.navigation.PosTab
import app.order.ui.ActionFunction
import app.pos.screen.SalesScreen
import app.pos.screen.appContainer
import app.pos.screen.signedInSalesViewModel
import app.pos.screen.withComponentActivity
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.TablesViewModel
import com.landevel.pos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer

/** The TABLES tab with its running orders, saving a cart to a table, clearing a table, reservations. */
@RunWith(RobolectricTestRunner::class)
class TablesScreenTest {
    /**
     * One server serves every test of the class, because the companion is initialised once when
     * the class loads.
     */
    companion object {
        // Started before the application: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            // Runs before the rule creates the activity, so the API built from this property
            // targets the server.
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    /**
     * Not annotated as a rule itself: it takes effect only through the chain that
     * withComponentActivity builds from it below.
     */
    private val compose = createComposeRule()

    /** The server outlives the tests of this class: each starts with free tables and no reservations. */
    @Before
    fun freeTheTables() = synchronized(server.state()) {
        // Cleared while holding the state's monitor, the same lock the tests take when they read
        // it back. Without this, an order or reservation left by an earlier test would show as an
        // occupied table or a listed booking.
        server.state().table_orders.clear()
        server.state().reservations.clear()
    }

    /**
     * Annotated on the getter so JUnit finds the rule through the Kotlin property.
     */
    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    /** The tables view model from the app's factory, after the sign-in that the sales view model does. */
    private fun viewModels() = signedInSalesViewModel().let { sales ->
        sales to PosViewModelFactory(appContainer()).create(TablesViewModel::class.java)
    }

    /** A running order on [table] on the server, as another till would have saved it. */
    private fun seedOrder(table: String, item: String, name: String, qty: Double) = synchronized(server.state()) {
        // Appends straight to the server's list, so the screen learns of it only by fetching. For
        // table T2 the draft name is DRAFT-T2, and the order holds one line at rate 1.5.
        server.state().table_orders.add(State.TableOrder().apply {
            this.table = table; draft_name = "DRAFT-$table"; order_type = "Dine In"
            items = listOf(State.Line().apply { item_code = item; item_name = name; this.qty = qty; rate = 1.5 })
        })
    }

    /**
     * Fires the semantics OnClick action instead of a touch, so the node need not be hit-testable.
     * There must be exactly one node with that text, or the lookup fails.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theTablesShowWithTheirRunningOrders() {
        seedOrder("T2", "ESPRESSO", "Espresso", 2.0)
        val (_, tables) = viewModels()
        compose.setContent { TablesScreen(tables) {} }
        // Table 4 is the last label waited for, so seeing it means the table list has loaded.
        waitFor { compose.onAllNodesWithText("Table 4").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2 items").assertExists()
        // Four tables are expected, Table 1 to Table 4. With T2 holding the seeded order, three
        // read Free.
        assertEquals(3, compose.onAllNodesWithText("Free").fetchSemanticsNodes().size)
        // Selecting the table shows its order's lines.
        click("Table 2")
        compose.onNodeWithText("2 × Espresso").assertExists()
    }

    @Test
    fun aCartSavedToATableShowsOnThatTableAndOpensAgainInTheSalesScreen() {
        // No order is seeded, so every table starts free.
        val (sales, tables) = viewModels()
        val tab = mutableStateOf(PosTab.TABLES)
        compose.setContent {
            // Remembered so the same callback instance survives the recomposition that follows
            // each tab change. Its invoke is passed to the tables screen as the open callback.
            val open = remember { ActionFunction(6, sales, tab) }
            // The tab state picks which screen is composed, so switching to POS replaces the
            // tables screen instead of stacking both.
            if (tab.value == PosTab.POS) SalesScreen(sales) else TablesScreen(tables, open::invoke)
        }
        // The first Open button should belong to Table 1, the first table listed.
        waitFor { compose.onAllNodesWithText("Table 1").fetchSemanticsNodes().isNotEmpty() }
        // Open the free Table 1 in the sales screen, add an espresso and save the cart to the table (the cart's Hold).
        compose.onAllNodesWithText("Open")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The product grid has loaded once the Espresso tile appears.
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        click("Espresso")
        // Opens the cart through its item count, which reads 1 items after one espresso.
        click("1 items")
        // Lets the cart compose so the Hold button exists before it is clicked.
        compose.waitForIdle()
        click("Hold")
        // The save is asynchronous, so this polls under the lock until the server holds an order
        // for T1, the id of Table 1.
        waitFor { synchronized(server.state()) { server.state().table_orders.any { it.table == "T1" } } }
        // single fails if the hold created more than one order for T1, or a line other than the
        // one espresso.
        assertEquals("ESPRESSO", server.state().table_orders.single { it.table == "T1" }.items.single().item_code)

        // Back on the tables tab the order shows on Table 1.
        tab.value = PosTab.TABLES
        // Asks the view model to fetch the tables again, so the order saved by Hold can show.
        tables.refresh()
        waitFor { compose.onAllNodesWithText("1 items").fetchSemanticsNodes().isNotEmpty() }
        // Another (free) table empties the sale; Table 1 brings its espresso back into the cart.
        compose.onAllNodesWithText("Open")[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(0, sales.state.value.cart.size)
        // Opening a table switched the tab to POS, so the test switches back to reach the Open
        // buttons again.
        tab.value = PosTab.TABLES
        compose.waitForIdle()
        compose.onAllNodesWithText("Open")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // After Table 1 reopens, the cart holds exactly the held espresso, and the sale is tied to
        // T1.
        assertEquals(listOf("ESPRESSO"), sales.state.value.cart.map { it.productId })
        assertEquals("T1", sales.state.value.tableId)
        compose.onNodeWithText("Espresso").assertExists()
    }

    @Test
    fun clearingATableEmptiesIt() {
        // A quantity of 1.0 makes the table's summary read 1 items, which is what the wait below
        // looks for.
        seedOrder("T3", "LATTE", "Latte", 1.0)
        val (_, tables) = viewModels()
        compose.setContent { TablesScreen(tables) {} }
        waitFor { compose.onAllNodesWithText("1 items").fetchSemanticsNodes().isNotEmpty() }
        click("Table 3")
        // Only opens the confirmation. The order stays on the server until the dialog's own Clear
        // table button is pressed.
        click("Clear table")
        compose.waitForIdle()
        // The confirmation dialog's button.
        compose.onAllNodesWithText("Clear table").onLast().performSemanticsAction(SemanticsActions.OnClick)
        waitFor { synchronized(server.state()) { server.state().table_orders.none { it.table == "T3" } } }
        // Once T3's order is gone and the list reloads, all four tables read Free.
        waitFor { compose.onAllNodesWithText("Free").fetchSemanticsNodes().size == 4 }
    }

    @Test
    fun aReservationIsAddedListedAndItsStatusChanged() {
        val (_, tables) = viewModels()
        compose.setContent { TablesScreen(tables) {} }
        waitFor { compose.onAllNodesWithText("Table 1").fetchSemanticsNodes().isNotEmpty() }
        click("Add reservation")
        // Each field is matched by its label together with a set-text action, so a plain text such
        // as a table label does not match.
        compose.onNode(hasSetTextAction() and hasText("Guest name")).performTextInput("Lina Haddad")
        compose.onNode(hasSetTextAction() and hasText("Party size")).performTextInput("4")
        compose.onNode(hasSetTextAction() and hasText("Table")).performTextInput("T2")
        // Date and time come from the pickers.
        click("Date")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 0, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Like the date, the time comes from a platform picker dialog outside the Compose tree.
        // ShadowDialog.getLatestDialog returns it, and the positive button hands 19:30 back to the
        // form.
        click("Time")
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(19, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle()
        // Save sends the form. The reservation reaches the server only after this request, hence
        // the poll below.
        click("Save")
        waitFor { synchronized(server.state()) { server.state().reservations.isNotEmpty() } }
        val saved = server.state().reservations.single()
        // updateDate takes a zero-based month, so month 0 above becomes 01 in the stored date
        // string. A new reservation is saved with status Booked.
        assertEquals(listOf("Lina Haddad", "2027-01-15", "19:30", "T2", "Booked"), listOf(saved.guest_name, saved.reservation_date, saved.reservation_time, saved.table_no, saved.status))
        // Party size arrives as an integer, parsed from the text 4 typed into the field.
        assertEquals(4, saved.party_size)

        // Listed, then seated.
        waitFor { compose.onAllNodesWithText("Lina Haddad · 4").fetchSemanticsNodes().isNotEmpty() }
        // At this point the only node reading Seated is the status action on the listed
        // reservation.
        click("Seated")
        waitFor { synchronized(server.state()) { server.state().reservations.single().status == "Seated" } }
        // After the change reaches the server, exactly one Seated node remains on screen.
        waitFor { compose.onAllNodesWithText("Seated").fetchSemanticsNodes().size == 1 }
    }
}
