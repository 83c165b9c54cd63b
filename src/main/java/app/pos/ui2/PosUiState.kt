/*
 * Holds the full screen state of a point-of-sale register as one immutable snapshot, with totals
 * and the product filter computed from its fields on each read. The subtotal feeds the discount,
 * and both feed the grand total. The top-level factory builds a starting snapshot from
 * configuration and permission flags and leaves the catalog, cart, customer and payment fields
 * empty.
 */
package app.pos.ui2

import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.Customer
import com.landevel.pos.domain.repository.HeldSale
import com.landevel.pos.domain.repository.ItemAddon
import com.landevel.pos.domain.repository.ItemVariant
import com.landevel.pos.domain.repository.OrderTypeOption

/**
 * The derived values below are getters rather than stored fields, so they always match the current
 * cart, discount and payment fields.
 */
data class PosUiState(
    val viewMode: ViewMode,
    val categories: List<Category>,
    val products: List<Product>,
    val selectedCategoryId: String?,
    val query: String,
    val cart: List<CartLine>,
    val orderTypes: List<OrderTypeOption>,
    val orderTypeId: String?,
    val heldSales: List<HeldSale>,
    val modsProduct: Product?,
    val modsVariants: List<ItemVariant>,
    val modsAddons: List<ItemAddon>,
    val modsBusy: Boolean,
    val tableId: String?,
    val tableLabel: String?,
    val draftName: String?,
    val customer: Customer?,
    val customerOverlay: Boolean,
    val customerQuery: String,
    val customerResults: List<Customer>,
    val customerBusy: Boolean,
    val notice: String?,
    val pendingCount: Int,
    val serviceRate: Double,
    val paymentMethods: List<String>,
    val discountPresets: List<Double>,
    val discountType: app.pos.ui2.DiscountType,
    val discountInput: Double,
    val payMethod: String,
    val payments: List<SplitPayment>,
    val pendingAmount: Double,
    val printReceipt: Boolean,
    val canDiscount: Boolean,
    val canHold: Boolean,
    val canSendKitchen: Boolean,
    val canOpenDrawer: Boolean,
    val busy: Boolean,
    val lastSavedRef: String?,
    val scanMiss: String?,
    val scanHit: String?,
    val error: String?,
    val note: String? = null,
    val currentOrder: List<Order> = emptyList(),
) {
    /**
     * Adds up lineTotal over every cart line; an empty cart gives 0.0.
     */
    val cartSubtotal
        get() = run {
            var acc = 0.toDouble()
            for (element in cart) {
                acc = acc + element.lineTotal
                }
            acc
        }
    /**
     * AMOUNT uses the input as given, while PERCENT takes that share of the subtotal. The result
     * is clamped to 0..subtotal, so a 150 discount on a 100 subtotal becomes 100 and a negative
     * input becomes 0. Example: subtotal 100 at 10 PERCENT gives 10, and with serviceRate 5 the
     * grand total is 90 + 4.5 = 94.5.
     */
    val discountValue
        get() = when (discountType) {
                DiscountType.AMOUNT -> discountInput
                DiscountType.PERCENT -> cartSubtotal * discountInput / 100.0
            }.coerceIn(0.0, cartSubtotal)
    // Net amount (never below zero) plus the service charge on it
    val grandTotal
        get() = (cartSubtotal - discountValue).coerceAtLeast(0.0) + (cartSubtotal - discountValue).coerceAtLeast(0.0) * serviceRate / 100.0
    /**
     * Sums the amounts of all split payments entered so far; nothing here compares it with
     * grandTotal.
     */
    val paymentsTotal
        get() = run {
            var acc = 0.toDouble()
            for (element in payments) {
                acc = acc + element.amount
                }
            acc
        }
    /**
     * True only when orderTypeId matches an option whose requiresCustomer is true; a null or
     * unknown id gives false.
     */
    val isOrderTypeEnabled
        get() = orderTypes.firstOrNull({ e -> e.id == orderTypeId })?.requiresCustomer == true
    /**
     * A null category skips the category test, and a blank query matches every product. Otherwise
     * the query is matched case-insensitively as a substring of the name or barcode, so products
     * with no barcode can match only by name.
     */
    val filteredProducts
        get() = products.filter({ p -> (selectedCategoryId == null || p.categoryId == selectedCategoryId) && (query.isBlank() || p.name.contains(query, ignoreCase = true) || p.barcode?.contains(query, ignoreCase = true) == true) })
}

/**
 * Starts in GRID view with an AMOUNT discount of 0, no payments and nothing busy; note and
 * currentOrder keep their class defaults.
 */
fun PosUiState(
    orderTypes: List<OrderTypeOption> = emptyList(),
    orderTypeId: String? = null,
    serviceRate: Double,
    paymentMethods: List<String>,
    discountPresets: List<Double>,
    payMethod: String,
    printReceipt: Boolean = true,
    canDiscount: Boolean,
    canHold: Boolean,
    canSendKitchen: Boolean,
    canOpenDrawer: Boolean,
    lastSavedRef: String? = null
): PosUiState = PosUiState(
    viewMode = ViewMode.GRID,
    categories = emptyList(),
    products = emptyList(),
    selectedCategoryId = null,
    query = "",
    cart = emptyList(),
    orderTypes = orderTypes,
    orderTypeId = orderTypeId,
    heldSales = emptyList(),
    modsProduct = null,
    modsVariants = emptyList(),
    modsAddons = emptyList(),
    modsBusy = false,
    tableId = null,
    tableLabel = null,
    draftName = null,
    customer = null,
    customerOverlay = false,
    customerQuery = "",
    customerResults = emptyList(),
    customerBusy = false,
    notice = null,
    pendingCount = 0,
    serviceRate = serviceRate,
    paymentMethods = paymentMethods,
    discountPresets = discountPresets,
    discountType = DiscountType.AMOUNT,
    discountInput = 0.0,
    payMethod = payMethod,
    payments = emptyList(),
    pendingAmount = 0.0,
    printReceipt = printReceipt,
    canDiscount = canDiscount,
    canHold = canHold,
    canSendKitchen = canSendKitchen,
    canOpenDrawer = canOpenDrawer,
    busy = false,
    lastSavedRef = lastSavedRef,
    scanMiss = null,
    scanHit = null,
    error = null,
)
