package app.pos.ui2

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.codec.AppPreferences
import app.data.repository.CatalogRepositoryImpl
import app.data.repository.GatewaySessionRepository
import app.data.repository.OrderRepositoryImpl
import com.google.gson.Gson
import com.landevel.pos.BuildConfig
import com.landevel.pos.data.local.AppDatabase
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Signing in on PosViewModel against the stand-in server: server login, cashier PIN, opening a shift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StubServer
    private lateinit var db: AppDatabase

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("rawa.base.url", server.baseUrl())
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    /** The view model with its services built as ServiceFactory indexes 0 and 3 to 8 and 11 build them. */
    private fun viewModel(): PosViewModel {
        val prefs = context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
        val settings = AppPreferences(prefs)
        val cookies = PersistentCookieJar(prefs)
        val client = OkHttpClient.Builder().cookieJar(cookies).build()
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.RAWA_BASE_URL).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
        val api = retrofit.create(RawaApi::class.java)
        val session = GatewaySessionRepository(retrofit.create(GatewayApi::class.java), api, cookies, prefs, settings)
        return PosViewModel(session, settings, OrderRepositoryImpl(db.getCategoryDao(), api), CatalogRepositoryImpl(db.getOrderDao(), db.getProductDao(), api))
    }

    private fun PosViewModel.awaitStage(stage: LaunchStage, check: (AuthUiState) -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 10_000
        while (uiState.value.stage != stage || !check(uiState.value)) {
            if (System.currentTimeMillis() > deadline) fail("expected $stage, got ${uiState.value}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun restoreLoginPinAndOpeningAShiftMoveThroughTheStages() {
        val vm = viewModel()
        vm.awaitStage(LaunchStage.LoggedOut)

        vm.viewModelScope.launch { vm.loginAction("admin", "admin123") }
        vm.awaitStage(LaunchStage.Ready)

        vm.loginWithPin("1234")
        vm.awaitStage(LaunchStage.Ready) { it.context.cashierName == "CSH-00001" }
        assertEquals(null, vm.uiState.value.context.openShiftName)

        vm.openShift(50.0)
        vm.awaitStage(LaunchStage.Connecting)
        val shift = vm.uiState.value.context.openShiftName!!
        assertEquals("Open", server.state().shifts.single { it.name == shift }.status)
    }
}
