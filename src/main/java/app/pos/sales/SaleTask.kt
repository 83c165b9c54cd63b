/*
 * Runs one of four sales-screen actions chosen by kind, reading its inputs from the Compose states
 * and values held in the fields. Kind 0 adds a customer, kind 1 cancels a sale, kind 2 starts a
 * test print, and any other kind launches submitInput in a given coroutine scope. Kinds 0 (when
 * its input is valid), 1 and the last start a coroutine and return at once. The fields are untyped
 * and cast per kind, so mismatched arguments fail with a ClassCastException only when invoked.
 */
package app.pos.sales

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.RecentSale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SaleTask private constructor(
    private val kind: Int, private val target: Any, private val arg1: Any, private val arg2: Any, private val arg3: Any,
) : () -> Any? {
    /**
     * Keeps the arguments in their given order.
     */
    constructor(viewModel: ViewModel, arg1: Any, arg2: Any, arg3: Any, kind: Int) : this(kind, viewModel, arg1, arg2, arg3)

    // in this form the extra value comes before the two states
    constructor(target: Any, arg3: Any, arg1: MutableState<*>, arg2: MutableState<*>, kind: Int) :
        this(kind, target, arg1, arg2, arg3)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val targetVm = target as SalesViewModel; val nameState = arg1 as MutableState<*>; val phoneState = arg2 as MutableState<*>; val addressState = arg3 as MutableState<*>
                val name = nameState.value as String
                val phone = phoneState.value as String
                val address = addressState.value as String
                // Name and phone must both be non-blank, while a blank address is still accepted.
                // Otherwise only an error message is stored in the UI state, and nothing is saved.
                if (!name.isBlank() && !phone.isBlank()) {
                    targetVm.viewModelScope.launch { targetVm.addCustomer(name, phone, address) }
                } else {
                    targetVm.uiState.update { it.copy(error = "الاسم ورقم الهاتف مطلوبان") }
                }
            }
            1 -> {
                val targetVm = target as SaleOpsViewModel; val sale = arg3 as RecentSale; val reasonState = arg1 as MutableState<*>; val pinState = arg2 as MutableState<*>
                val saleName = sale.name
                // The reason is passed as typed, even when blank.
                val reason = reasonState.value as String
                val managerPin = pinState.value as String
                // A whitespace-only PIN is sent as null, the same as no PIN.
                val managerPinOrNull = if (managerPin.isBlank()) null else managerPin
                targetVm.viewModelScope.launch { targetVm.cancelSale(saleName, reason, managerPinOrNull) }
            }
            2 -> {
                val targetVm = target as SettingsViewModel; val printer = arg1 as DevicePrinter; val first = arg2 as String; val second = arg3 as String
                targetVm.printTest(printer, first, second)
            }
            else -> {
                // Here target is the scope and arg3 the result callback, and both states go to
                // submitInput.
                val scope = target as CoroutineScope; val codeState = arg1 as MutableState<*>; val hintsState = arg2 as MutableState<*>; val onResult = arg3 as (String) -> Unit
                scope.launch { submitInput(onResult, codeState, hintsState) }
            }
        }
        return Unit
    }
}
