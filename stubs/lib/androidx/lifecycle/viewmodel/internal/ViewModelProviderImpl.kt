// Stand-in for lifecycle 2.9's internal ViewModelProviderImpl (not in the served lifecycle 2.8.7): hands on to ViewModelProvider.
package androidx.lifecycle.viewmodel.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T =
        ViewModelProvider(store, factory, extras)[key, modelClass]
}
