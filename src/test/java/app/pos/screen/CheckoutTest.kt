package app.pos.screen

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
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
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferences
import app.data.repository.CatalogRepositoryImpl
import app.data.repository.ChannelOrderService
import app.data.repository.CustomerRepositoryImpl
import app.data.repository.GatewaySessionRepository
import app.data.repository.OrderRepositoryImpl
import app.data.repository.RawaTableRepository
import app.data.repository.ReceiptSettingsRepositoryImpl
import app.data.repository.RemoteSaleOpsRepository
import app.pos.ui2.SalesViewModel
import com.google.gson.Gson
import com.landevel.pos.BuildConfig
import com.landevel.pos.data.local.AppDatabase
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import stubprinter.StubPrinter
import stubserver.StubServer

/** Job 6 on the sale screen: a cash sale with change is saved, synced to the server with its total, and its receipt prints. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StubServer.start(0).also { System.setProperty("rawa.base.url", it.baseUrl()) }
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val compose = createComposeRule()
    private val printer = StubPrinter.start(0)

    /** The compose rule starts androidx.activity.ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(compose)

    @After
    fun stop() {
        db.close()
        server.stop()
        printer.stop()
    }

    /** The sales view model with the services PosViewModelFactory gives it (ServiceFactory indexes 7 to 9, 11 to 14 and 16), a cashier signed in. */
    private fun viewModel(): SalesViewModel {
        val prefs = context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
        val settings = AppPreferences(prefs)
        settings.savePrinters(listOf(DevicePrinter(id = "rcpt", label = "Counter", role = PrinterRole.RECEIPT, host = "127.0.0.1", port = printer.port(), textMode = true)))
        val cookies = PersistentCookieJar(prefs)
        val client = OkHttpClient.Builder().cookieJar(cookies).build()
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.RAWA_BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = retrofit.create(RawaApi::class.java)
        val session = GatewaySessionRepository(retrofit.create(GatewayApi::class.java), api, cookies, prefs, settings)
        runBlocking {
            session.login("admin", "admin123").getOrThrow()
            session.loginWithPin("1234").getOrThrow()
        }
        val receiptSettings = ReceiptSettingsRepositoryImpl(api)
        return SalesViewModel(
            CatalogRepositoryImpl(db.getOrderDao(), db.getProductDao(), api),
            OrderRepositoryImpl(db.getCategoryDao(), api),
            session,
            ChannelOrderService(api, settings, receiptSettings, context, client),
            RemoteSaleOpsRepository(api, session),
            RawaTableRepository(db.getOrderItemDao(), api, session),
            receiptSettings,
            CustomerRepositoryImpl(api),
        )
    }

    @Test
    fun aCashSaleWithChangeIsStoredOnTheServerAndItsReceiptPrints() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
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

        val deadline = System.currentTimeMillis() + 20_000
        while (server.state().sales.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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

    /** Job 8: Hold parks the cart on the server as a held sale and starts a new sale; Held sales recalls it into the cart. */
    @Test
    fun holdParksTheCartOnTheServer() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Espresso").performClick()
        compose.onNodeWithText("1 items").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val before = server.state().held_sales.size
        compose.onNodeWithText("Hold").performSemanticsAction(SemanticsActions.OnClick)
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.state.value.notice == null && vm.state.value.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(null, vm.state.value.error)
        val held = server.state().held_sales
        assertEquals(before + 1, held.size)
        assertEquals("Espresso", held.last().items.single().item_name)
        assertEquals(0, vm.state.value.cart.size)

        // Held sales lists it; a tap restores it into the cart.
        compose.onNodeWithText("Held sales").performSemanticsAction(SemanticsActions.OnClick)
        val draft = held.last().draft_name
        compose.waitUntil(10_000) { compose.onAllNodesWithText(draft, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(draft, substring = true).performClick()
        compose.waitForIdle()
        assertEquals("Espresso", vm.state.value.cart.single().name)
        assertEquals(draft, vm.state.value.draftName)
    }
}
