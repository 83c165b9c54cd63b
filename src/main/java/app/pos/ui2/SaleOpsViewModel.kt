/*
 * Drives the recent sales screen through one MutableStateFlow of RecentUiState, which
 * CancelInvoiceAction and CancelItemAction also update before calling load after each success.
 * cancelSale, submitToJofotara, cancelItem and reprint each launch their own coroutine in
 * viewModelScope and return its Job; select and load return nothing.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.ChannelOrderService
import app.dialog.RefreshCoroutine
import com.landevel.pos.domain.repository.JofotaraRepository
import com.landevel.pos.domain.repository.PrinterRepository
import com.landevel.pos.domain.repository.RecentSale
import com.landevel.pos.domain.repository.SaleOpsRepository
import com.landevel.pos.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SaleOpsViewModel(
    internal val saleOps: SaleOpsRepository,
    printers: ChannelOrderService,
    internal val jofotara: JofotaraRepository,
    session: SessionRepository
) : ViewModel() {

    /**
     * Only the PrinterRepository side of the passed ChannelOrderService is kept, for reprint.
     */
    private val printers: PrinterRepository = printers

    /**
     * Permissions are read once from the session context at construction. canVoidItem also allows
     * delete_invoice, so a user may void items but not whole invoices.
     */
    val state = session.getContext().let { context ->
        MutableStateFlow(
            RecentUiState(
                sales = emptyList(),
                selected = null,
                busy = false,
                printing = false,
                message = null,
                error = null,
                canVoidInvoice = context.hasPermission("cancel_invoice"),
                canVoidItem = context.hasPermission("cancel_invoice")
                        || context.hasPermission("delete_invoice")
            )
        )
    }
    val uiState: StateFlow<RecentUiState> = state.asStateFlow()

    init { load() }

    /**
     * Only sets busy; RefreshCoroutine does the loading.
     */
    fun load() {
        state.update { it.copy(busy = true, message = null) }
        viewModelScope.launch(block = RefreshCoroutine(this, 10))
    }

    fun select(sale: RecentSale?) = state.update { it.copy(selected = sale) }

    /**
     * A null managerPin is passed as an empty string, and kind 1 selects cancellation in
     * CancelInvoiceAction.
     */
    fun cancelSale(name: String, reason: String, managerPin: String?) =
        viewModelScope.launch(block = CancelInvoiceAction(this, name, reason, managerPin.orEmpty(), 1))

    fun submitToJofotara(name: String, receiptNo: String, fallbackMessage: String) =
        viewModelScope.launch(block = CancelInvoiceAction(this, name, receiptNo, fallbackMessage, 0))

    fun cancelItem(saleId: String, itemIndex: Int, qty: Double, reason: String, managerPin: String) =
        viewModelScope.launch(block = CancelItemAction(this, saleId, itemIndex, qty, reason, managerPin))

    /** A failed reprint (no receipt printer, printer unreachable) shows its message as the error. */
    fun reprint(sale: RecentSale) = viewModelScope.launch {
        // Success changes no state; a failure whose exception has no message sets error to null.
        printers.printSale(sale).onFailure { e -> state.update { it.copy(error = e.message) } }
    }
}
