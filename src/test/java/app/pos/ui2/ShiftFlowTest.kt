package app.pos.ui2

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferences
import app.data.repository.GatewaySessionRepository
import app.data.repository.RemoteSaleOpsRepository
import com.google.gson.Gson
import com.landevel.pos.BuildConfig
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The shift screen's view model against the stand-in server: summary, cash in, closing with the counted cash. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StubServer.start(0).also { System.setProperty("rawa.base.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun ShiftViewModel.await(check: (ShiftUiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(state.value)) {
            if (System.currentTimeMillis() > deadline) fail("state: ${state.value}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun summaryCashInAndClosingTheShift() {
        // Services as ServiceFactory indexes 0, 3 to 7 and 14 build them; a cashier signed in with an open shift.
        val prefs = context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
        val cookies = PersistentCookieJar(prefs)
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.RAWA_BASE_URL).client(OkHttpClient.Builder().cookieJar(cookies).build())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = retrofit.create(RawaApi::class.java)
        val session = GatewaySessionRepository(retrofit.create(GatewayApi::class.java), api, cookies, prefs, AppPreferences(prefs))
        val shift = runBlocking {
            session.login("admin", "admin123").getOrThrow()
            session.loginWithPin("1234").getOrThrow()
            session.openShift(100.0).getOrThrow().openShiftName!!
        }

        val vm = ShiftViewModel(RemoteSaleOpsRepository(api, session), session)
        vm.await { !it.busy && it.summary.name == shift }
        assertEquals(100.0, vm.state.value.summary.openingCash, 0.0)

        vm.addPayment("In", "float", 20.0)
        vm.await { it.summary.cashIn == 20.0 }
        assertEquals(120.0, vm.state.value.summary.expectedCash, 0.0)

        vm.closeShift(125.0)
        vm.await { !it.busy && it.closed }
        assertEquals(5.0, vm.state.value.summary.variance!!, 0.0)
        assertEquals("Closed", server.state().shifts.single { it.name == shift }.status)
    }
}
