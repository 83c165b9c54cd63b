/*
 * Handles two JoFotara buttons by kind. Kind 0 marks the screen busy, clears the old message and
 * error, and runs repository.testConnection in viewModelScope, ending busy with the returned text
 * or with the failure turned into text by frappeMessage. Any other kind only clears the message
 * and error.
 */
package settingsui

import androidx.lifecycle.viewModelScope
import app.pos.ui2.JofotaraSettingsViewModel
import com.landevel.pos.data.remote.frappeMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A JoFotara button: kind 0 tests the connection (the server's answer becomes the message), kind 1 dismisses the message. */
class SettingAction(val viewModel: JofotaraSettingsViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.settingsState.update { it.copy(busy = true, message = null, error = null) }
            viewModel.viewModelScope.launch {
                viewModel.repository.testConnection()
                    .onSuccess { text -> viewModel.settingsState.update { it.copy(busy = false, message = text) } }
                    .onFailure { e -> viewModel.settingsState.update { it.copy(busy = false, error = frappeMessage(e)) } }
            }
        } else {
            viewModel.settingsState.update { it.copy(message = null, error = null) }
        }
    }
}
