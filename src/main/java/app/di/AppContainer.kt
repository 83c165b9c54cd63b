/*
 * Holds the app's shared services, each wrapped in a lazy that ServiceFactory builds with a fixed
 * index the first time its value is read. Services get their dependencies from other lazies in
 * this container, so reading one value can build a chain: the API pulls in Retrofit, the HTTP
 * client and the cookie jar. Typed getters cast the lazy value, so each index here must match the
 * type ServiceFactory builds for it. Declaration order does not set build order; first access
 * does.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import app.codec.AppPreferences
import app.common.IndexedInitializer
import app.data.repository.ChannelOrderService
import app.support.createUnsafeLazy
import com.landevel.pos.RawaApp
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.SessionRepository

class AppContainer(app: RawaApp) {
    /**
     * Application context, so services built from it are tied to the application rather than to
     * any screen.
     */
    val context: Context = app.applicationContext
    /**
     * One private preferences file, passed to the cookie jar (index 0), the session repository
     * (index 7) and tokenStorage.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("rawa_pos", Context.MODE_PRIVATE)
    val tokenStorage: AppPreferences = AppPreferences(prefs)

    /**
     * ServiceFactory gets this container and runs nothing until the first read of value.
     */
    val cookieJar: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 0))
    val database: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 2))
    val httpClient: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 3))
    val retrofit: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 4))
    val gatewayApi: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 5))
    val rawaApiLazy: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 6))
    /**
     * A ClassCastException here means index 6 no longer builds a RawaApi.
     */
    fun getRawaApi(): RawaApi = rawaApiLazy.value as RawaApi
    val sessionRepositoryLazy: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 7))
    val syncRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 8))
    /**
     * Index 11 sits out of numeric order, which does no harm: the index alone picks the branch in
     * ServiceFactory.
     */
    val orderRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 11))
    fun getSessionRepository(): SessionRepository = sessionRepositoryLazy.value as SessionRepository

    val productRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 9))
    val shiftRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 10))
    val receiptSettings: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 12))
    val receiptPrinterLazy: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 13))
    /**
     * Despite the name, the cast target is ChannelOrderService, which index 13 builds.
     */
    fun getReceiptPrinter(): ChannelOrderService = receiptPrinterLazy.value as ChannelOrderService
    val cashRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 14))
    val kdsRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 15))
    val customerRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 16))
    val menuRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 17))
    val branchDiningTableRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 18))
    val rawaChannelRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 19))
    val jofotaraRepository: Lazy<Any> = createUnsafeLazy(ServiceFactory(this, 1))

    /** Builds the database and the API ahead of their first use. */
    fun warmUp() {
        // Reading value builds the Room database; getRawaApi then builds the cookie jar, HTTP
        // client and Retrofit on the way.
        database.value
        getRawaApi()
    }

    init {
        // Created but not stored.
        createUnsafeLazy(IndexedInitializer(1))
    }
}
