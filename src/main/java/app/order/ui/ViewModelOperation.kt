/*
 * Starts view-model work from UI events, picked by kind. Most kinds launch a coroutine in the view
 * model's scope, or through launchTask, and return at once. UI state such as busy flags, confirm
 * selections or text fields is changed synchronously, so it is updated before the launched work
 * ends.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.JofotaraSettingsViewModel
import app.pos.ui2.TablesViewModel
import com.landevel.pos.domain.repository.ChannelOrder
import com.landevel.pos.domain.repository.TableOrder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kind picks the action, and first and second are cast differently for each kind; any other kind
 * does nothing.
 */
class ViewModelOperation(val receiver: ViewModel, val first: Any?, val second: Any?, val kind: Int) : () -> Unit {

    /**
     * Price is passed as first and name as second, matching the casts in kind 7.
     */
    constructor(items: ItemAdminViewModel, name: MutableState<String>, price: MutableState<String>) : this(items, price, name, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The confirm selection is cleared right away, before the launched clear finishes.
            0 -> { val tables = receiver as TablesViewModel; val order = first as TableOrder; val confirm = second as MutableState<TableOrder?>; tables.viewModelScope.launch { tables.clearTableOrder(order) }; confirm.value = null }
            3 -> {
                val vm = receiver as JofotaraSettingsViewModel
                val ok = first as String
                val fail = second as String
                // The save works on the state as it was before the busy flag was set
                val current = vm.settingsState.value
                vm.settingsState.update { it.copy(busy = true) }
                vm.viewModelScope.launch { vm.saveSettings(current, ok, fail) }
            }
            4 -> {
                val vm = receiver as BranchAdminViewModel
                val ok = first as String
                val fail = second as String
                val current = vm.state.value
                val branch = current.branch
                // The sync runs only when a branch is selected and there are edits; otherwise
                // nothing happens and busy stays as it was.
                if (branch != null && !current.edits.isEmpty()) {
                    vm.state.update { it.copy(busy = true) }
                    vm.viewModelScope.launch { vm.sync(branch, current, ok, fail) }
                }
            }
            // The reason is read when invoked, so later edits to the field do not reach the
            // rejection.
            5 -> { val vm = receiver as ChannelViewModel; val order = first as ChannelOrder; val reason = (second as MutableState<String>).value; vm.launchTask { vm.rejectOrder(order, reason) } }
            6 -> { val vm = receiver as ChannelViewModel; val order = first as ChannelOrder; val status = second as String; vm.launchTask { vm.updateStatus(order, status) } }
            7 -> {
                val vm = receiver as ItemAdminViewModel
                val nameState = second as MutableState<String>
                val priceState = first as MutableState<String>
                val name = nameState.value
                // Text that is not a number becomes 0.0, so "abc" gives 0.0 and "12.5" gives 12.5.
                val price = priceState.value.toDoubleOrNull() ?: 0.0
                vm.viewModelScope.launch { vm.createItem(name, price) }
                // The fields are cleared after the values are captured, so createItem still gets
                // the text that was typed.
                nameState.value = ""
                priceState.value = ""
            }
        }
    }
}
