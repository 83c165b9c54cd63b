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
import stubserver.StubServer

/** Jobs 4 and 5 on the sale screen: the synced menu shows its categories and products, and a tapped product goes into the cart with its price. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StubServer.start(0).also { System.setProperty("rawa.base.url", it.baseUrl()) }
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val compose = createComposeRule()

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
    }

    /** The sales view model with the services PosViewModelFactory gives it (ServiceFactory indexes 7 to 9, 11 to 14 and 16), a cashier signed in. */
    private fun viewModel(): SalesViewModel {
        val prefs = context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
        val settings = AppPreferences(prefs)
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
    fun syncedMenuShowsCategoriesAndProductsAndATappedProductGoesIntoTheCart() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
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
        compose.onAllNodesWithText("+")[0].performClick()
        compose.waitForIdle()
        assertEquals(2.0, vm.state.value.cart.single().qty, 0.0)
        compose.onNodeWithText("3.00").assertExists()
    }

    @Test
    fun aKeyboardScannerCodeEndedByEnterPutsTheProductInTheCart() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }

        compose.onRoot().performKeyInput {
            "6291000000035".forEach { pressKey(Key(android.view.KeyEvent.KEYCODE_0 + (it - '0'))) }
            pressKey(Key.Enter)
        }
        compose.waitForIdle()
        assertEquals("Orange Juice", vm.state.value.cart.single().name)
    }

    @Test
    fun aNewCustomerIsAddedOnTheServerAndAttachedToTheSale() {
        val vm = viewModel()
        compose.setContent { SalesScreen(vm) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Espresso").fetchSemanticsNodes().isNotEmpty() }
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
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.state.value.customer == null && vm.state.value.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(null, vm.state.value.error)

        assertEquals("Omar Test", vm.state.value.customer!!.customerName)
        compose.waitForIdle()
        compose.onNodeWithText("Customer: Omar Test").assertExists()
    }
}
