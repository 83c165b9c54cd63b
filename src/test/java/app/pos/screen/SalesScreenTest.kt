package app.pos.screen

import androidx.activity.ComponentActivity
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.pos.ui2.SalesViewModel
import com.landevel.pos.MainActivity
import com.landevel.pos.signInToTheShell
import com.landevel.pos.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** The sale screen: the synced menu shows its categories and products, and a tapped product goes into the cart with its price. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SalesScreenTest {
    companion object {
        // Started before the application: its warm-up builds the API from the base URL.
        private val server = StubServer.start(0)

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun syncedMenuShowsCategoriesAndProductsAndATappedProductGoesIntoTheCartChangesAndIsRemoved() {
        val vm = signedInSalesViewModel()
        compose.setContent { SalesScreen(vm) }

        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("All").assertExists()
        compose.onNodeWithText("Drinks").assertExists()
        compose.onNodeWithText("Food").assertExists()
        compose.onNodeWithText("Orange Juice").assertExists()

        compose.onNodeWithText("Espresso").performClick()
        compose.waitForIdle()
        val line = vm.state.value.cart.single()
        assertEquals("Espresso", line.name)
        assertEquals(1.5, line.unitPrice, 0.0)
        assertEquals(1.0, line.qty, 0.0)

        // The compact layout's summary bar opens the cart, which lists the line with its price.
        compose.onNodeWithText("1 items").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Espresso").assertExists()
        assert(compose.onAllNodesWithText("1.50").fetchSemanticsNodes().isNotEmpty())
        // The small test screen leaves the line's row only partly in view: its click action, not a touch.
        compose.onAllNodesWithText("+")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(2.0, vm.state.value.cart.single().qty, 0.0)
        compose.onNodeWithText("3.00").assertExists()
        // × removes the line.
        compose.onAllNodesWithText("×")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(0, vm.state.value.cart.size)
    }

    /**
     * The running app: MainActivity launched as README's start launches it (native graphics: its window in touch
     * mode, as after a tap on a device), signed in through the shared fixture, the Sale tab; the codes are typed to
     * its Compose root.
     */
    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aKeyboardScannerCodeEndedByEnterPutsTheProductInTheCart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.signInToTheShell()
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        for (code in listOf("6291000000035", "6291000000042")) {
            compose.onRoot().performKeyInput {
                code.forEach { pressKey(Key(android.view.KeyEvent.KEYCODE_0 + (it - '0'))) }
                pressKey(Key.Enter)
            }
        }
        compose.waitForIdle()
        val vm = ViewModelProvider(activity)[SalesViewModel::class.java]
        assertEquals(listOf("Orange Juice", "Classic Burger"), vm.state.value.cart.map { it.name })
    }

    @Test
    fun aNewCustomerIsAddedOnTheServerAndAttachedToTheSale() {
        val vm = signedInSalesViewModel()
        compose.setContent { SalesScreen(vm) }
        waitFor { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Espresso").performClick()
        compose.onNodeWithText("1 items").performClick()
        compose.waitForIdle()

        // The customer's + sits below the small test screen's fold: its click action, not a touch.
        compose.onAllNodesWithText("+")[1].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Omar Test")
        compose.onNode(hasSetTextAction() and hasText("Phone")).performTextInput("0790000001")
        compose.onNodeWithText("Add customer").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        waitFor { vm.state.value.customer != null || vm.state.value.error != null }
        assertEquals(null, vm.state.value.error)

        assertEquals("Omar Test", vm.state.value.customer!!.customerName)
        compose.waitForIdle()
        compose.onNodeWithText("Customer: Omar Test").assertExists()
    }
}
