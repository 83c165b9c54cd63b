/*
 * Exercises SalesScreen with a signed-in SalesViewModel against a StubServer started once for the
 * class. Every test builds the screen through screen(), which waits until the menu shows Espresso,
 * then drives it with click(), which waits for the text to exist, sends OnClick and lets the UI
 * settle. Results are read mostly from the view model's state (cart lines, customer, payments)
 * and, once a sale is completed, from the last sale the server holds.
 */
package app.pos.screen

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.pos.ui2.SalesViewModel
import com.landevel.pos.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** The sale screen: variants and add-ons, a customer found and attached, the order type, a discount and a split payment. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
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

    /**
     * Waiting first keeps a click on text that loads later, such as the options dialog's entries,
     * from failing on a missing node.
     */
    private fun click(text: String, substring: Boolean = false) {
        waitFor { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text, substring).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun screen(): SalesViewModel {
        val vm = signedInSalesViewModel()
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        return vm
    }

    /** Completes the sale on the payment step and waits for the server to hold one more sale. */
    private fun completeSale(vm: SalesViewModel): stubserver.State.Sale {
        // The count taken before the click lets the wait spot the one new sale.
        val before = server.state().sales.size
        click("Complete sale")
        // Stops on either a new sale or an error, so a failed sale fails at the assertion below
        // rather than by waiting out the timeout.
        waitFor { server.state().sales.size != before || vm.state.value.error != null }
        assertEquals(null, vm.state.value.error)
        // The newest sale is taken as the one just completed.
        return server.state().sales.last()
    }

    @Test
    fun aBurgerWithAVariantAndAnAddOnLandsInTheCartWithItsPrice() {
        val vm = screen()
        click("Classic Burger")
        // The options dialog loads the burger's variants and add-ons from the server.
        click("Double", substring = true)
        click("Extra cheese")
        click("Add")
        // single() also checks that the options produced exactly one cart line.
        val line = vm.state.value.cart.single()
        assertEquals("Double", line.variantLabel)
        assertEquals(listOf("Extra cheese"), line.addons.map { it.label })
        // 6.50 for the double plus 0.50 for the cheese.
        assertEquals(7.0, line.unitPrice, 0.001)
        // The cart button's label counts the lines; opening the cart shows the line's total.
        click("1 items")
        compose.onAllNodesWithText("7.00", substring = true).fetchSemanticsNodes().isNotEmpty().let(::assert)
    }

    @Test
    fun aBarcodeTypedInArabicDigitsInTheSearchFindsTheProduct() {
        val vm = screen()
        // 6291000000035, Orange Juice's barcode, in Arabic-Indic digits.
        compose.onNode(hasSetTextAction() and hasText("Search or scan")).performTextInput("\u0666\u0662\u0669\u0661\u0660\u0660\u0660\u0660\u0660\u0660\u0660\u0663\u0665")
        // After typing, the field is found by its Western digits, so the screen has converted the
        // Arabic-Indic input; the IME action then runs the lookup.
        compose.onNode(hasSetTextAction() and hasText("6291000000035")).performImeAction()
        compose.waitForIdle()
        assertEquals("Orange Juice", vm.state.value.cart.single().name)
    }

    @Test
    fun aCustomerFoundByPhoneGoesWithTheDeliverySale() {
        val vm = screen()
        click("Espresso")
        click("1 items")
        click("Delivery")
        // The customer's + (the second +, after the cart line's).
        compose.onAllNodesWithText("+")[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction() and hasText("Find customer (phone or name)")).performTextInput("0790000001")
        // The search waits 250 ms after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { vm.state.value.customerResults.isNotEmpty() }
        click("Omar Haddad")
        // The attached customer is identified by its record name.
        assertEquals("CUST-00001", vm.state.value.customer?.name)
        click("Pay")
        val sale = completeSale(vm)
        assertEquals("CUST-00001", sale.customer)
        assertEquals("Delivery", sale.order_type)
    }

    @Test
    fun aDiscountedSaleIsPaidInTwoSplits() {
        val vm = screen()
        click("Espresso")
        click("Orange Juice")
        click("2 items")
        // 3.50 less a 0.50 discount: 3.00 to pay.
        compose.onNode(hasSetTextAction() and hasText("Discount")).performTextInput("0.5")
        compose.waitForIdle()
        click("Pay")
        // Replacing rather than appending makes the received amount exactly 2.
        compose.onNode(hasSetTextAction() and hasText("Amount received")).performTextReplacement("2")
        compose.waitForIdle()
        click("Add split payment")
        // 2.00 in cash is listed; the card pays what is left, 1.00.
        assertEquals(listOf(2.0), vm.state.value.payments.map { it.amount })
        click("Card")
        assertEquals(1.0, vm.state.value.pendingAmount, 0.001)
        val sale = completeSale(vm)
        // The server's sale keeps the discount, the net total and payments that sum to that total.
        assertEquals(0.5, sale.discount_amount, 0.001)
        assertEquals(3.0, sale.grand_total, 0.001)
        assertEquals(3.0, sale.payments.sumOf { it.amount }, 0.001)
    }
}
