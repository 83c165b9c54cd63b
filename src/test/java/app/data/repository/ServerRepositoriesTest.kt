/*
 * Checks ItemAdminRepositoryImpl and CustomerRepositoryImpl against a StubServer started fresh for
 * each test. signIn first sets the server's URL as the rawa.base.url property, then builds the
 * Retrofit on BuildConfig.RAWA_BASE_URL. It logs in through GatewayApi and keeps a RawaApi from
 * the same Retrofit, whose client carries the session through PersistentCookieJar.
 */
package app.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.landevel.pos.BuildConfig
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Items admin and customers against the stand-in server, over Retrofit built as ServiceFactory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerRepositoriesTest {

    private lateinit var server: StubServer
    private lateinit var api: RawaApi

    @Before
    fun signIn() = runBlocking {
        server = StubServer.start(0)
        System.setProperty("rawa.base.url", server.baseUrl())
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
        // LoggingInterceptor sits on this client, so the login and every later call pass through
        // it.
        val client = OkHttpClient.Builder().cookieJar(PersistentCookieJar(prefs)).addInterceptor(app.network.LoggingInterceptor()).build()
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.RAWA_BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        assertTrue(retrofit.create(GatewayApi::class.java).login("admin", "admin123").isSuccessful)
        api = retrofit.create(RawaApi::class.java)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun priceChangeAndHidingEditTheItemWithoutAddingOne() = runBlocking {
        val items = ItemAdminRepositoryImpl(api)
        val before = items.loadItems().getOrThrow()

        // Both edits go to LATTE, and the unchanged list size shows that no item was added.
        items.updatePrice("LATTE", 3.25).getOrThrow()
        items.setAvailability("LATTE", true).getOrThrow()

        val after = items.loadItems().getOrThrow()
        assertEquals(before.size, after.size)
        val latte = after.single { it.itemCode == "LATTE" }
        assertEquals(3.25, latte.rate, 0.0)
        // Passing true to setAvailability leaves the item reported as disabled.
        assertTrue(latte.isDisabled)
    }

    @Test
    fun aSavedCustomerIsFoundByPhoneWithItsNameAndAddress() = runBlocking {
        val customers = CustomerRepositoryImpl(api)
        val saved = customers.saveCustomer("", "Rana Khalil", "0795550123", "", "Street 9").getOrThrow()

        // A search by a seven-digit prefix of the saved phone finds exactly one customer. Its name
        // matches the saved record's name, and customerName holds the name that was given.
        val found = customers.findCustomer("0795550").getOrThrow().single()
        assertEquals(saved.name, found.name)
        assertEquals("Rana Khalil", found.customerName)
        assertEquals("0795550123", found.phone)
        assertEquals("Street 9", found.address)
    }
}
