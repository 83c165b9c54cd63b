/*
 * Runs OrderRepositoryImpl and CatalogRepositoryImpl over a real Room database and over Retrofit
 * APIs aimed at a StubServer on the loopback address. The first test starts with nothing listening
 * on the APIs' port, so a paid sale can only be stored. It then starts the server on that port and
 * checks that the sale moves to the server. The second test fills the catalog from the server.
 * Each test signs in through GatewayApi before the RawaApi calls that need the session.
 */
package app.data.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.landevel.pos.data.local.AppDatabase
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.model.OrderStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.net.ServerSocket

/** The local data under the sales jobs: offline sales wait in Room until the server takes them; the menu comes from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // As ServiceFactory index 2 builds it.
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "rawa_pos.db").fallbackToDestructiveMigration().build()
    /**
     * Null until a test starts the server; tearDown stops it only then, after closing the
     * database.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        db.close()
        server?.stop()
    }

    /** As ServiceFactory indexes 3 to 6 build them, signed in when the server is up. */
    private fun apis(baseUrl: String): Pair<GatewayApi, RawaApi> {
        // Both APIs come from one Retrofit and client and share the cookie jar over the rawa_pos
        // preferences, so the session from gateway.login reaches the RawaApi calls.
        val client = OkHttpClient.Builder().cookieJar(PersistentCookieJar(context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE))).build()
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        return retrofit.create(GatewayApi::class.java) to retrofit.create(RawaApi::class.java)
    }

    @Test
    fun aSalePaidWhileTheServerIsDownStaysPendingAndIsSyncedOnceItIsUp() = runBlocking {
        // Opening and closing a ServerSocket on port 0 yields a free port with no listener, which
        // StubServer.start takes later.
        val port = ServerSocket(0).use { it.localPort }
        val (gateway, api) = apis("http://127.0.0.1:$port/")
        val orders = OrderRepositoryImpl(db.getOrderDao(), api)
        // One line of qty 2.0 at 1.5 each gives the 3.0 paid.
        val sale = Order(localId = "L-1", lines = listOf(CartLine("ESPRESSO", "Espresso", 1.5, 2.0)), paidAmount = 3.0, status = OrderStatus.PAID)

        orders.saveOrder(sale)
        // With the port refused, the sync fails and the sale stays pending, still PAID and with
        // its quantity.
        assertTrue(orders.syncPending().isFailure)
        assertEquals(1, orders.countPendingSync())
        assertEquals(listOf("L-1" to OrderStatus.PAID), orders.getOrderFlow().first().map { it.localId to it.status })
        assertEquals(2.0, orders.getOrderFlow().first().single().lines.single().qty, 0.0)

        server = StubServer.start(port)
        assertTrue(gateway.login("admin", "admin123").isSuccessful)
        assertEquals(1, orders.syncPending().getOrThrow())

        val onServer = server!!.state().sales.single { it.local_id == "L-1" }
        // The stored status is SYNCED and its serverId is the name the server gave the sale. The
        // sale then leaves both the pending count and getOrderFlow.
        val synced = db.getOrderDao().observeOrders(listOf("SYNCED")).first().single()
        assertEquals(onServer.name, synced.order.serverId)
        assertEquals(0, orders.countPendingSync())
        assertTrue(orders.getOrderFlow().first().isEmpty())
    }

    @Test
    fun theCatalogSyncFillsTheFlowsWithTheServersMenu() = runBlocking {
        server = StubServer.start(0)
        val (gateway, api) = apis(server!!.baseUrl())
        assertTrue(gateway.login("admin", "admin123").isSuccessful)
        val catalog = CatalogRepositoryImpl(db.getProductDao(), db.getCategoryDao(), api)
        assertTrue(catalog.observeItems().first().isEmpty())

        catalog.syncCatalog().getOrThrow()

        val products = catalog.observeItems().first()
        // Only items with disabled == 0 are expected, compared by id after sorting, while
        // categories are compared in the server's own order.
        assertEquals(server!!.state().items.filter { it.disabled == 0 }.map { it.item_code }.sorted(), products.map { it.id }.sorted())
        assertEquals(1.5, products.single { it.id == "ESPRESSO" }.price, 0.0)
        assertEquals(server!!.state().categories.map { it.name }, catalog.observeCategories().first().map { it.id })
    }
}
