/*
 * Builds one container service per index, taking dependencies from the container's other lazies so
 * they are resolved on demand. For example, index 6 reads retrofit (4), which reads httpClient
 * (3), which reads cookieJar (0). Every branch that needs the database, client or API reads the
 * container's shared lazy rather than building its own, so all services share those instances.
 */
package app.di

import androidx.room.Room
import app.network.LoggingInterceptor
import com.google.gson.Gson
import com.landevel.pos.BuildConfig
import com.landevel.pos.data.local.AppDatabase
import com.landevel.pos.data.remote.GatewayApi
import com.landevel.pos.data.remote.PersistentCookieJar
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import app.data.repository.BranchAdminRepositoryImpl
import app.data.repository.CatalogRepositoryImpl
import app.data.repository.ChannelOrderService
import app.data.repository.CustomerRepositoryImpl
import app.data.repository.GatewaySessionRepository
import app.data.repository.ItemAdminRepositoryImpl
import app.data.repository.JofotaraRepositoryImpl
import app.data.repository.KdsRepositoryImpl
import app.data.repository.MenuRepositoryImpl
import app.data.repository.ApiChannelRepository
import app.data.repository.OrderRepositoryImpl
import app.data.repository.RawaTableRepository
import app.data.repository.ReceiptSettingsRepositoryImpl
import app.data.repository.RemoteSaleOpsRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each index builds one service, and it must match the index AppContainer passes for that field,
 * because callers cast the result. Any unmatched index, 19 included, builds an
 * ApiChannelRepository.
 */
class ServiceFactory(val container: AppContainer, val index: Int) : Function0<Any> {

    /**
     * Runs when the owning lazy is first read, and may read other container lazies, which triggers
     * their own invoke calls.
     */
    override fun invoke(): Any {
        return when (index) {
            // Cookies persist in the shared preferences, so they outlast a process restart.
            0 -> PersistentCookieJar(container.prefs)
            1 -> JofotaraRepositoryImpl(container.getRawaApi())
            // When no migration path exists for a schema change, Room drops and recreates the
            // tables, so local data is lost instead of the open failing.
            2 -> Room.databaseBuilder(container.context, AppDatabase::class.java, "rawa_pos.db").fallbackToDestructiveMigration().build()
            3 -> OkHttpClient.Builder().apply {
                // Same jar instance that index 7 receives, so cookies the session repository
                // handles are the ones this client sends.
                cookieJar(container.cookieJar.value as PersistentCookieJar)
                addInterceptor(LoggingInterceptor())
                // Connect attempts give up after 12 seconds and a stalled read after 25 seconds.
                connectTimeout(12, TimeUnit.SECONDS)
                readTimeout(25, TimeUnit.SECONDS)
            }.build()
            // Base URL comes from the build configuration, and Gson handles JSON bodies for both
            // API interfaces.
            4 -> Retrofit.Builder().baseUrl(BuildConfig.RAWA_BASE_URL).client(container.httpClient.value as OkHttpClient).addConverterFactory(GsonConverterFactory.create(Gson())).build()
            // GatewayApi and RawaApi (index 6) are created from the same Retrofit and so share one
            // client and cookie jar.
            5 -> (container.retrofit.value as Retrofit).create(GatewayApi::class.java)
            6 -> (container.retrofit.value as Retrofit).create(RawaApi::class.java)
            7 -> GatewaySessionRepository(container.gatewayApi.value as GatewayApi, container.getRawaApi(), container.cookieJar.value as PersistentCookieJar, container.prefs, container.tokenStorage)
            // The two reads of database.value return the same AppDatabase, so both DAOs come from
            // one instance.
            8 -> CatalogRepositoryImpl((container.database.value as AppDatabase).getProductDao(), (container.database.value as AppDatabase).getCategoryDao(), container.getRawaApi())
            // Needs the session repository, so building this also builds index 7 if it isn't built
            // yet.
            9 -> RawaTableRepository((container.database.value as AppDatabase).getTableDao(), container.getRawaApi(), container.getSessionRepository())
            10 -> ItemAdminRepositoryImpl(container.getRawaApi())
            11 -> OrderRepositoryImpl((container.database.value as AppDatabase).getOrderDao(), container.getRawaApi())
            12 -> ReceiptSettingsRepositoryImpl(container.getRawaApi())
            // Reuses the shared client and forces receipt settings (index 12) to be built first.
            13 -> ChannelOrderService(container.getRawaApi(), container.tokenStorage, container.receiptSettings.value as ReceiptSettingsRepository, container.context, container.httpClient.value as OkHttpClient)
            14 -> RemoteSaleOpsRepository(container.getRawaApi(), container.getSessionRepository())
            15 -> KdsRepositoryImpl(container.getRawaApi())
            16 -> CustomerRepositoryImpl(container.getRawaApi())
            17 -> MenuRepositoryImpl(container.getRawaApi())
            18 -> BranchAdminRepositoryImpl(container.getRawaApi())
            else -> {
                // Reached for 19 and for any index without its own branch.
                ApiChannelRepository(container.getRawaApi())
            }
        }
    }
}
