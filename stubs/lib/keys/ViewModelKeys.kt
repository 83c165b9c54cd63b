// lifecycle's ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY (renamed holder), as app/ui/ViewModelProviderImpl.kt keys its creation extras.
package keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelKeys {
    val VIEW_MODEL_KEY: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
