/*
 * Runs one sales-screen action, chosen by the kind fixed at construction, so that an instance can
 * serve as a no-argument click handler. Simple kinds either patch viewModel.uiState directly or
 * call one SalesViewModel method. The cart kinds read the current state once, stop on an empty
 * cart, and launch a coroutine block in viewModelScope. Checkout (kind 7) checks the tendered
 * total and the customer rule, builds a paid Order, then starts a job in viewModelScope and a
 * follow-up on Dispatchers.IO.
 */
package app.pos.sales

import androidx.lifecycle.viewModelScope
import app.callbacks.OrderCallback
import app.coroutine.PosJobCoroutine
import app.coroutine.SuspendTask
import app.coroutines2.MultiStepCoroutine
import app.coroutines2.PostCheckoutTask
import app.pos.ui2.DataLoadAction
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SplitPayment
import app.pos.ui2.ViewMode
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.model.OrderStatus
import com.landevel.pos.domain.model.PaymentMethod
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several kinds share a target: 8 and 9 both clear feedback, 10 and 15 both reset payment, and 16,
 * 18, 21 and 22 all switch to the cart view.
 */
class CheckoutActions(
    private val viewModel: SalesViewModel,
    private val kind: Int,
) : () -> Unit {
    /**
     * Any kind above 22, or a negative kind, falls through to clearing the category filter (selectCategory).
     */
    override fun invoke() {
        when (kind) {
            // This only empties the held-sales list in UI state and loads nothing.
            0 -> viewModel.uiState.update { it.copy(heldSales = emptyList()) }
            1 -> viewModel.viewModelScope.launch(block = DataLoadAction(viewModel, null, 3))
            2 -> viewModel.setGridLayout()
            3 -> {
                val st = viewModel.state.value
                // With an empty cart nothing is launched; otherwise a sale with a table goes to
                // SuspendTask with that table id, and one without a table goes to PosJobCoroutine
                // with the snapshot.
                if (st.cart.isEmpty()) return
                if (st.tableId != null) {
                    val current = viewModel.state.value
                    val tableId = current.tableId ?: return
                    viewModel.viewModelScope.launch(block = SuspendTask(viewModel, tableId, current, null, 16))
                } else {
                    viewModel.viewModelScope.launch(block = PosJobCoroutine(viewModel, st, null, 23))
                }
            }
            4 -> {
                val st = viewModel.state.value
                if (st.cart.isEmpty()) return
                // The local id is "KIT-" plus the first 6 characters of a random UUID in upper
                // case, e.g. "KIT-3F2A9C". A missing order type becomes an empty string.
                val order = Order(
                    localId = "KIT-${UUID.randomUUID().toString().take(6).uppercase()}",
                    tableId = st.tableId,
                    orderTypeId = st.orderTypeId ?: "",
                    lines = st.cart,
                )
                val callback = OrderCallback(st, 7)
                viewModel.viewModelScope.launch(block = MultiStepCoroutine(viewModel, st, order, callback, null, 8))
            }
            // This commits the pending amount as a split with the current method. Example:
            // grandTotal 100, paymentsTotal 30 and pending 20 add a 20 split, and the new pending
            // becomes max(0, 100 - 50) = 50. A pending amount of zero or less leaves the state
            // unchanged.
            5 -> viewModel.uiState.update {
                val amt = it.pendingAmount
                if (amt <= 0.0) it else it.copy(
                    payments = it.payments + SplitPayment(method = it.payMethod, amount = amt),
                    pendingAmount = (it.grandTotal - (it.paymentsTotal + it.pendingAmount)).coerceAtLeast(0.0)
                )
            }
            6 -> viewModel.uiState.update { it.copy(printReceipt = !it.printReceipt) }
            7 -> {
                val st = viewModel.state.value
                // Returns without action on an empty cart or while the state reports busy.
                if (st.cart.isEmpty() || st.busy) return

                // ── Split / amount validation ─────────────────────────────
                val effectivePayments = if (st.pendingAmount > 0.0)
                    // A positive pending amount that was never committed counts as one more split
                    // here, but it is not written back to uiState.
                    st.payments + SplitPayment(method = st.payMethod, amount = st.pendingAmount)
                else
                    st.payments

                val totalPaid = effectivePayments.sumOf { it.amount }
                // The 0.001 tolerance absorbs floating-point rounding, so 99.9995 paid against 100
                // passes while 99.99 fails. On failure the error shows both values formatted to
                // two decimals with Locale.US.
                if (totalPaid + 0.001 < st.grandTotal) {
                    viewModel.uiState.update {
                        it.copy(error =
                            "المبلغ المدفوع ${String.format(Locale.US, "%.2f", totalPaid)} أقل من الإجمالي ${String.format(Locale.US, "%.2f", st.grandTotal)}"
                        )
                    }
                    return
                }

                // ── Customer required by the order type ───────────────────
                val requiresCustomer = st.isOrderTypeEnabled
                // The order-type flag is used as the customer requirement. When it is set and no
                // customer is chosen, the customer overlay opens together with the error.
                if (requiresCustomer && st.customer == null) {
                    viewModel.uiState.update {
                        it.copy(customerOverlay = true, error = "نوع الطلب يتطلب عميلاً — أضِف العميل أولاً")
                    }
                    return
                }

                // ── Build order ───────────────────────────────────────────
                val order = Order(
                    localId = "OFF-" + UUID.randomUUID().toString().take(8).uppercase(),
                    tableId = st.tableId,
                    cashierId = viewModel.sessionRepository.getContext().cashierName,
                    orderTypeId = st.orderTypeId ?: "",
                    draftName = st.draftName,
                    customerId = st.customer?.name,
                    customerName = st.customer?.customerName,
                    customerPhone = st.customer?.phone,
                    customerAddress = st.customer?.address,
                    lines = st.cart,
                    serviceRate = st.serviceRate,
                    discount = st.discountValue,
                    paymentMethod = runCatching { PaymentMethod.valueOf(st.payMethod.uppercase()) }.getOrDefault(PaymentMethod.CASH),
                    paidAmount = totalPaid,
                    status = OrderStatus.PAID,
                )
                // The print flag is taken from the same snapshot, so the follow-up task sees the
                // value at checkout time.
                val shouldPrint = st.printReceipt

                // The two jobs are launched one after the other and are not joined, so their order
                // is not fixed. The GlobalScope job is not cancelled when viewModelScope ends.
                viewModel.viewModelScope.launch(block = PosJobCoroutine(viewModel, order, null, 22))

                // ── Follow-up work on the IO dispatcher, told whether to print ──
                GlobalScope.launch(Dispatchers.IO, block = PostCheckoutTask(shouldPrint, viewModel, order, null))
            }
            8 -> viewModel.clearFeedback()
            9 -> viewModel.clearFeedback()
            10 -> viewModel.resetPayment()
            11 -> {
                val st = viewModel.state.value
                // Without a table this does nothing.
                val tableId = st.tableId ?: return
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, tableId, st, null, 16))
            }
            12 -> viewModel.resetGridLayout()
            // Opening the overlay also clears the previous query and its results.
            13 -> viewModel.uiState.update { it.copy(customerOverlay = true, customerQuery = "", customerResults = emptyList()) }
            14 -> viewModel.uiState.update { it.copy(customer = null) }
            15 -> viewModel.resetPayment()
            16 -> viewModel.setViewMode(ViewMode.CART)
            17 -> viewModel.setViewMode(ViewMode.PAYMENT)
            18 -> viewModel.setViewMode(ViewMode.CART)
            19 -> viewModel.setViewMode(ViewMode.GRID)
            20 -> viewModel.setViewMode(ViewMode.PAYMENT)
            21 -> viewModel.setViewMode(ViewMode.CART)
            22 -> viewModel.setViewMode(ViewMode.CART)
            else -> viewModel.selectCategory(null)
        }
    }
}
