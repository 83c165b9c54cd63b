/*
 * Holds three untyped slots whose meaning depends on which constructor filled them. They may hold
 * a view model store, factory and creation extras for getViewModel, a player session and a
 * parameter holder for the seek and parameter members, or other values. getViewModel returns the
 * cached view model for a key, or else creates one and caches it. The session members cast store
 * and extras on every call, so they only work on an instance whose slots hold those types.
 */
package app.ui

import actions.OwnerAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import calls.ArgumentRange
import geometry.Coordinates
import holders.ValueHolder
import java.lang.reflect.Method
import kotlin.reflect.KClass
import lookup.SessionLookup
import player.PlayerSession
import session.SessionHolder
import values.LongResult
import values.Source
import values.Target

class ViewModelProviderImpl {
    var store: Any? = null
    var factory: Any? = null
    var extras: Any? = null

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: CreationExtras) {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    /**
     * Reuses the same three slots for an argument range, a method array and a method.
     */
    constructor(argumentRange: ArgumentRange, methods: Array<Method>?, method: Method?) {
        this.store = argumentRange
        this.factory = methods
        this.extras = method
    }

    /**
     * Kind 7 fills only factory and every other kind fills only extras; the remaining slots stay
     * null.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> factory = OwnerAction(this, 23)
            else -> extras = ValueHolder()
        }
    }

    constructor()

    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String
    ): T {
        val factory = this.factory as ViewModelProvider.Factory
        val store = this.store as ViewModelStore

        val existing = store[key]
        if (modelClass.isInstance(existing)) {
            // A factory that implements OnRequeryFactory is notified each time a cached model is
            // handed out again.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existing as T
        } else {
            // Copies the stored extras and adds the key under VIEW_MODEL_KEY, so the factory can
            // read the key while the stored extras stay unchanged.
            val keyedExtras = MutableCreationExtras(this.extras as CreationExtras)
            keyedExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key

            var viewModel: T
            // Factories that lack the newer create overloads fall back to the older ones.
            try {
                viewModel = factory.create(modelClass, keyedExtras)
            } catch (e: AbstractMethodError) {
                try {
                    viewModel = factory.create(modelClass.java, keyedExtras)
                } catch (e1: AbstractMethodError) {
                    viewModel = factory.create(modelClass.java)
                }
            }

            // Overwrites the entry under key, so a stored model of a different class under the
            // same key is replaced.
            store.put(key, viewModel)
            return viewModel
        }
    }


    /**
     * These accessors cast extras to SessionHolder and throw ClassCastException if extras holds
     * anything else.
     */
    var coordinates: Coordinates?
        get() = (extras as SessionHolder).params.coordinates
        set(value) { (extras as SessionHolder).params.coordinates = value }

    var duration: Long
        get() = (extras as SessionHolder).params.duration
        set(value) { (extras as SessionHolder).params.duration = value }

    fun setSource(source: Source?) {
        (extras as SessionHolder).params.source = source
    }

    fun setTarget(target: Target?) {
        (extras as SessionHolder).params.target = target
    }

    suspend fun seek(source: Long, target: Long): LongResult {
        // Returns LongResult(0) when store is null, the session is not attached, or the lookup
        // yields null. Otherwise it wraps the resolved session's result value.
        val session = (store as PlayerSession?)?.takeIf { it.isAttached }?.let { SessionLookup.resolve(it) as PlayerSession? }
        if (session == null) return LongResult(0)
        val result = session.seek(source, target)
        return LongResult(result.value)
    }

    suspend fun seekDuration(duration: Long): LongResult {
        // Follows the same rule as seek: it returns zero whenever no attached, resolvable session
        // exists.
        val session = (store as PlayerSession?)?.takeIf { it.isAttached }?.let { SessionLookup.resolve(it) as PlayerSession? }
        if (session == null) return LongResult(0)
        val result = session.seekDuration(duration)
        return LongResult(result.value)
    }
}
