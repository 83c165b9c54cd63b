package app.pos.ui2

import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Loads the options of a product before it goes into the cart: mode 0 asks for size options, any other mode
// for the product's further options. Without options the product is added to the cart directly.
internal fun SalesViewModel.productLoadCoroutine(product: Product, mode: Int): suspend CoroutineScope.() -> Unit = {
    val state = uiState
    if (mode == 0) {
        catalogRepository.loadItemVariants(product.id)
            .onSuccess { options ->
                if (options.isEmpty()) {
                    addProduct(product)
                    // Clearing modsProduct closes the options prompt once the product is in the
                    // cart; modsBusy is cleared on every path.
                    state.update { it.copy(modsProduct = null, modsBusy = false) }
                } else {
                    // Non-empty options keep modsProduct set so a size can be picked.
                    state.update { it.copy(modsVariants = options, modsBusy = false) }
                }
            }
            .onFailure { error ->
                state.update {
                    it.copy(
                        modsProduct = null,
                        modsBusy = false,
                        error = error.message ?: "خيارات الحجم تحتاج اتصالاً",
                    )
                }
            }
    } else {
        catalogRepository.loadItemAddons(product.id)
            .onSuccess { options ->
                if (options.isEmpty()) {
                    addProduct(product)
                    state.update { it.copy(modsProduct = null, modsBusy = false) }
                } else {
                    state.update { it.copy(modsAddons = options, modsBusy = false) }
                }
            }
            .onFailure {
                // A failed extra-options lookup still adds the plain product, while a failed size
                // lookup only shows an error and adds nothing.
                addProduct(product)
                state.update { it.copy(modsProduct = null, modsBusy = false) }
            }
    }
}
