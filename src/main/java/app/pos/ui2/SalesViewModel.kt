/*
 * Holds the sales screen state. Every state change goes through update on the internal uiState
 * flow, and the public state overlays catalog items, categories and the current order from the
 * repositories on top of it. Search and addProduct, which productLoadCoroutine also calls, both
 * grow the cart through mergeCartLine, so adding a product that is already in the cart raises its
 * quantity instead of adding a second line. Startup launches a catalog refresh, a held-sales load
 * and the deletion of held and draft orders as separate coroutines with no set order between them.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.CatalogRepository
import com.landevel.pos.domain.repository.CustomerRepository
import com.landevel.pos.domain.repository.OrderRepository
import com.landevel.pos.domain.repository.PrinterRepository
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import com.landevel.pos.domain.repository.SaleOpsRepository
import com.landevel.pos.domain.repository.SessionRepository
import com.landevel.pos.domain.repository.TableRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SalesViewModel(
    val catalogRepository: CatalogRepository,
    val orderRepository: OrderRepository,
    val sessionRepository: SessionRepository,
    val printerRepository: PrinterRepository,
    val saleOpsRepository: SaleOpsRepository,
    val tableRepository: TableRepository,
    val receiptSettingsRepository: ReceiptSettingsRepository,
    val customerRepository: CustomerRepository,
) : ViewModel() {
    var searchJob: Job? = null

    /**
     * Internal so the productLoadCoroutine extension can update it. The defaults come from the
     * session context, and payMethod falls back to "Cash" when the context lists no payment
     * methods.
     */
    internal val uiState = MutableStateFlow(
        PosUiState(
            serviceRate = sessionRepository.getContext().serviceRate,
            paymentMethods = sessionRepository.getContext().paymentMethods,
            discountPresets = sessionRepository.getContext().discountPresets,
            payMethod = sessionRepository.getContext().paymentMethods.firstOrNull() ?: "Cash",
            canDiscount = sessionRepository.getContext().hasPermission("discount"),
            canHold = sessionRepository.getContext().hasPermission("hold"),
            canSendKitchen = sessionRepository.getContext().hasPermission("send_kitchen"),
            canOpenDrawer = sessionRepository.getContext().hasPermission("open_drawer"),
        ),
    )

    /**
     * Until the repository flows emit, products, categories and currentOrder keep whatever the
     * initial uiState.value holds. Sharing stays active for 5 seconds after the last subscriber
     * leaves.
     */
    val state: StateFlow<PosUiState> = combine(
        uiState,
        catalogRepository.observeItems(),
        catalogRepository.observeCategories(),
        orderRepository.getOrderFlow(),
    ) { ui, products, categories, order ->
        ui.copy(products = products, categories = categories, currentOrder = order)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), uiState.value)

    /**
     * The three launches run independently, so none of them waits for the others to finish.
     */
    init {
        viewModelScope.launch { loadProducts() }
        viewModelScope.launch { loadInitialHeldSales() }
        viewModelScope.launch { clearIncompleteOrder() }
    }

    // Looks the input up by barcode first, then by a product name that matches exactly one product.
    fun submitSearch(raw: String) {
        val clean = raw.trim()
        if (clean.isEmpty()) return
        // Products are read from the combined state, not from uiState.
        val products = state.value.products
        // A barcode match wins over a name match. The name fallback accepts only a single hit, so
        // "cola" against "Cola" and "Diet Cola" gives null and is reported as a miss.
        val product = products.firstOrNull { it.barcode?.trim()?.equals(clean, ignoreCase = true) == true }
            ?: products.filter { it.name.contains(clean, ignoreCase = true) }.singleOrNull()
        if (product == null) {
            // The query is cleared even on a miss, and the unmatched text is kept in scanMiss.
            uiState.update { it.copy(query = "", scanMiss = clean) }
            return
        }
        uiState.update {
            it.copy(
                cart = it.cart.mergeCartLine(product.toCartLine()),
                query = "",
                scanMiss = null,
                scanHit = product.name,
            )
        }
    }

    private suspend fun loadProducts() {
        catalogRepository.refresh()
    }

    private suspend fun clearIncompleteOrder() {
        orderRepository.deleteHeldAndDraftOrders()
    }

    fun setViewMode(viewMode: ViewMode) {
        uiState.update {
            if (viewMode == ViewMode.PAYMENT) {
                // The amount still owed is proposed as the amount to tender: a grandTotal of 50
                // with 20 already paid gives a pendingAmount of 30.
                it.copy(
                    viewMode = viewMode,
                    pendingAmount = it.grandTotal - it.paymentsTotal,
                    error = null,
                )
            } else {
                it.copy(viewMode = viewMode, error = null)
            }
        }
    }

    /**
     * Empties the cart, discount and payments but keeps the customer, table and draft name.
     */
    fun resetGridLayout() {
        uiState.update {
            it.copy(
                viewMode = ViewMode.GRID,
                cart = emptyList(),
                discountInput = 0.0,
                payments = emptyList(),
            )
        }
    }

    /**
     * Unlike resetGridLayout, this clears the customer, table and draft name but leaves the
     * discount and payments as they are.
     */
    fun setGridLayout() {
        uiState.update {
            it.copy(
                viewMode = ViewMode.GRID,
                cart = emptyList(),
                customer = null,
                tableId = null,
                draftName = null,
            )
        }
    }

    /**
     * Each call adds qty 1, which mergeCartLine adds onto any line with the same key.
     */
    internal fun addProduct(product: Product) {
        uiState.update {
            it.copy(cart = it.cart.mergeCartLine(product.toCartLine()))
        }
    }

    // Adds delta to the matching line; a line whose quantity drops to zero or below is removed.
    fun adjustLineQuantity(lineKey: String, delta: Double) {
        uiState.update {
            it.copy(
                cart = it.cart.mapNotNull { line ->
                    if (line.key != lineKey) {
                        line
                    } else {
                        // delta is added: a line at 2 with delta -1 becomes 1, and with -2 it is
                        // removed.
                        val newQty = line.qty + delta
                        if (newQty <= 0.0) null else line.copy(qty = newQty)
                    }
                },
            )
        }
    }

    // Sets the category filter; null shows all (CheckoutActions 23, the "All" chip, clears it).
    fun selectCategory(categoryId: String?) = uiState.update { it.copy(selectedCategoryId = categoryId) }

    /**
     * Negative values are stored as 0, so a discount of -5 becomes 0.0. setAmountTendered clamps
     * its input the same way.
     */
    fun setDiscount(type: DiscountType, value: Double) = uiState.update {
        it.copy(discountType = type, discountInput = value.coerceAtLeast(0.0))
    }

    fun setAmountTendered(value: Double) = uiState.update { it.copy(pendingAmount = value.coerceAtLeast(0.0)) }

    fun resetPayment() = uiState.update { it.copy(payments = emptyList(), pendingAmount = 0.0) }

    fun clearSelection() = uiState.update { it.copy(lastSavedRef = null) }

    /**
     * Clears both scan results that submitSearch may have set.
     */
    fun clearFeedback() = uiState.update { it.copy(scanMiss = null, scanHit = null) }

    /**
     * modsBusy is left unchanged here.
     */
    fun dismissProductOptions() = uiState.update {
        it.copy(modsProduct = null, modsVariants = emptyList(), modsAddons = emptyList())
    }

    private suspend fun loadInitialHeldSales() {
        // busy is cleared whether the load succeeds or fails. On failure the error message goes to
        // the UI state and heldSales is not updated.
        saleOpsRepository.loadHeldSales()
            .onSuccess { held -> uiState.update { it.copy(heldSales = held, busy = false) } }
            .onFailure { error -> uiState.update { it.copy(error = error.message, busy = false) } }
    }

    /**
     * This is a suspend function, so the caller chooses the coroutine. On success the saved
     * customer is attached and the customer overlay closes.
     */
    suspend fun addCustomer(name: String, phone: String, address: String) {
        customerRepository.saveCustomer("", name, phone, "", address)
            .onSuccess { customer -> uiState.update { it.copy(customer = customer, customerOverlay = false) } }
            .onFailure { t -> uiState.update { it.copy(error = t.message) } }
    }
}

/**
 * Every new line starts at qty 1 with baseRate equal to price.
 */
private fun Product.toCartLine() =
    CartLine(
        productId = id,
        name = name,
        unitPrice = price,
        qty = 1.0,
        baseRate = price,
    )

internal fun List<CartLine>.mergeCartLine(line: CartLine): List<CartLine> {
    // Lines are matched by key alone.
    val index = indexOfFirst { cartLine -> cartLine.key == line.key }
    return if (index >= 0) toMutableList().also {
        val existing = it[index]

        // The incoming quantity is added onto the existing line, and that line's other fields are
        // kept: 2 plus 1 gives 3.
        it[index] = existing.copy(qty = line.qty + existing.qty)
    } else {
        // Without a match the line is appended. Both branches return a new list and leave the
        // receiver unchanged.
        this + line
    }
}
