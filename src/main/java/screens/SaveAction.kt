package screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.JofotaraSettingsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A screen's save button: kind 3 saves the JoFotara settings, kind 4 the branch's edited items;
 * [ok] and [fail] become the message.
 */
class SaveAction(val viewModel: ViewModel, val ok: String, val fail: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            val vm = viewModel as JofotaraSettingsViewModel
            // The save works on the state as it was before the busy flag was set.
            val current = vm.settingsState.value
            vm.settingsState.update { it.copy(busy = true) }
            vm.viewModelScope.launch { vm.saveSettings(current, ok, fail) }
        } else {
            val vm = viewModel as BranchAdminViewModel
            val current = vm.state.value
            val branch = current.branch
            // With no branch or no edits nothing happens.
            if (branch != null && current.edits.isNotEmpty()) {
                vm.state.update { it.copy(busy = true) }
                vm.viewModelScope.launch { vm.sync(branch, current, ok, fail) }
            }
        }
    }
}
