package app.navigation

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.landevel.pos.MainActivity
import com.landevel.pos.R
import com.landevel.pos.click
import com.landevel.pos.openSettingsRow
import com.landevel.pos.text
import com.landevel.pos.waitFor
import com.landevel.pos.waitForText
import com.landevel.pos.signInToTheShell
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/**
 * The admin settings routes (SettingsScreens 0, 3, 4, 5) through MainActivity against the stand-in
 * server: items (price, show or hide, add, and the menu after the sync at sign-in), branch items (enable and override a price, save),
 * delivery-channel orders (accept, status, reject with a reason) and JoFotara (save, a blank secret
 * keeps the stored one, test the connection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h768dp")
class AdminSettingsTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("rawa.base.url", server.baseUrl())
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForServer(check: (State) -> Boolean) = waitFor { synchronized(server.state()) { check(server.state()) } }

    private fun field(label: String) = compose.onNode(hasText(label) and hasSetTextAction())

    @Test
    fun itemsPriceVisibilityAndAddReachTheServerAndTheMenuAfterSync() {
        compose.openSettingsRow(R.string.settings_items)
        compose.waitForText("Espresso")
        // The first item row's price field (the add form's comes first) and its set-price button.
        compose.onAllNodes(hasText(compose.text(R.string.items_price)) and hasSetTextAction())[1].performTextInput("1.8")
        compose.onAllNodes(hasText(compose.text(R.string.items_set_price)) and hasClickAction()).onFirst().performClick()
        waitForServer { it.item("ESPRESSO").rate == 1.8 }
        // The second item's (Latte's) switch hides it.
        compose.onAllNodes(isToggleable())[1].performClick()
        waitForServer { it.item("LATTE").disabled == 1 }
        field(compose.text(R.string.items_new_name)).performTextInput("Mint Tea")
        compose.onAllNodes(hasText(compose.text(R.string.items_price)) and hasSetTextAction()).onFirst().performTextInput("1.25")
        compose.click(R.string.act_add)
        waitForServer { s -> s.items.any { it.item_name == "Mint Tea" && it.rate == 1.25 } }
        // The reloaded list holds the new item, at its end.
        waitFor {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Mint Tea")) }.isSuccess
        }
        // The menu is synced at sign-in (sign-out clears it; a sync never drops a hidden item):
        // the POS tab shows Espresso's new price and no Latte.
        compose.onNodeWithContentDescription(compose.text(R.string.nav_back)).performClick()
        compose.click(R.string.sign_out, scrolled = true)
        compose.waitForText(compose.text(R.string.sign_out_confirm))
        compose.onNode(hasText(compose.text(R.string.sign_out)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.signInToTheShell()
        compose.waitForText("1.80")
        compose.onNodeWithText("Espresso").assertExists()
        compose.onNodeWithText("Latte").assertDoesNotExist()
    }

    @Test
    fun branchItemsAreEnabledWithAPriceOverrideAndSaved() {
        compose.openSettingsRow(R.string.bi_title)
        compose.waitForText("Espresso")
        // Main and then Mall are picked while the server holds both loads: Mall's items stay.
        synchronized(server.state()) {
            compose.onNode(hasText("Main Branch") and hasClickAction()).performClick()
            compose.onNode(hasText("Mall Branch") and hasClickAction()).performClick()
        }
        field(compose.text(R.string.pos_search)).performTextInput("Chocolate")
        compose.waitForText("Chocolate Cake")
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        // Typed a keystroke at a time, as on a keyboard.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("3")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput(".5")
        compose.click(R.string.bi_save_n)
        waitForServer { s ->
            val saved = s.branchItem("Mall", "CHOC-CAKE")
            saved.enabled == 1 && saved.price_override == 3.5
        }
        compose.waitForText(compose.text(R.string.bi_saved))
    }

    @Test
    fun channelOrdersAreAcceptedMovedOnAndRejectedWithAReason() {
        compose.openSettingsRow(R.string.chan_title)
        compose.waitForText("TB-100200")
        compose.click(R.string.chan_accept)
        waitForServer { it.channelOrder("CHO-00001").channel_status == "in_kitchen" }
        compose.waitForText(compose.text(R.string.chan_st_ready))
        compose.click(R.string.chan_st_ready)
        waitForServer { it.channelOrder("CHO-00001").channel_status == "ready" }

        // A new order arrives and shows after a refresh.
        synchronized(server.state()) {
            server.state().channel_orders.add(State.ChannelOrder().apply {
                name = "CHO-00002"; channel = "Careem"; channel_order_ref = "CR-555"; channel_status = "new"
                customer_name = "Sami Nabil"; currency = "JOD"; creation = "2026-01-01T12:00:00"; rawa_order_label = ""
            })
        }
        compose.click(R.string.act_refresh)
        compose.waitForText("CR-555")
        field(compose.text(R.string.chan_reject_reason)).performTextInput("Out of stock")
        compose.click(R.string.chan_reject)
        waitForServer {
            val order = it.channelOrder("CHO-00002")
            order.channel_status == "rejected" && order.reject_reason == "Out of stock"
        }
    }

    @Test
    fun jofotaraSettingsAreSavedKeepTheSecretAndTestTheConnection() {
        compose.openSettingsRow(R.string.jf_title)
        compose.waitForText(compose.text(R.string.jf_tax_id))
        field(compose.text(R.string.jf_tax_id)).performTextReplacement("123456789")
        field(compose.text(R.string.jf_secret)).performTextInput("s3cret")
        compose.onNode(hasText(compose.text(R.string.act_save)) and hasClickAction()).performScrollTo().performClick()
        waitForServer { it.jofotara.tax_id == "123456789" && it.jofotara.secret == "s3cret" }
        // Saved: the secret field is empty again, and saving with it blank keeps the stored secret.
        compose.waitForText(compose.text(R.string.jf_secret_set))
        field(compose.text(R.string.jf_client_id)).performTextReplacement("CID-1")
        compose.onNode(hasText(compose.text(R.string.act_save)) and hasClickAction()).performScrollTo().performClick()
        waitForServer { it.jofotara.client_id == "CID-1" }
        assertEquals("s3cret", server.state().jofotara.secret)
        // Test is disabled until the save's answer is in.
        waitFor { compose.onAllNodes(hasText(compose.text(R.string.jf_test)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.click(R.string.jf_test, scrolled = true)
        compose.waitForText("makes no connection", substring = true)
    }
}
