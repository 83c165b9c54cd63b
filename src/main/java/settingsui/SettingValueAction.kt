package settingsui

import androidx.lifecycle.viewModelScope
import app.pos.ui2.JofotaraSettingsViewModel
import com.landevel.pos.data.remote.frappeMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A JoFotara button with a value: kind 1 picks the environment [value]; kind 0 turns demo mode on
 * at the server, and [value] becomes the message.
 */
class SettingValueAction(val viewModel: JofotaraSettingsViewModel, val value: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            viewModel.settingsState.update { it.copy(settings = it.settings.copy(environment = value)) }
        } else {
            viewModel.settingsState.update { it.copy(busy = true, error = null) }
            viewModel.viewModelScope.launch {
                viewModel.repository.enableDemo()
                    .onSuccess { s -> viewModel.settingsState.update { it.copy(settings = s, busy = false, message = value) } }
                    .onFailure { e -> viewModel.settingsState.update { it.copy(busy = false, error = frappeMessage(e)) } }
            }
        }
    }
}
