/*
 * Holds the settings screen state for the Jofotara integration in one state flow, which the UI
 * reads through a read-only view. Construction marks the state busy and launches a load that is
 * handed this view model. Saving goes through the repository. On success it stores the settings
 * the repository returns, clears the typed secret and shows the ok message; on failure it keeps
 * the current settings and records an error.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.loadJofotaraSettings
import com.landevel.pos.domain.repository.JofotaraRepository
import com.landevel.pos.domain.repository.JofotaraSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JofotaraSettingsViewModel(
    val repository: JofotaraRepository,
) : ViewModel() {
    val settingsState =
        MutableStateFlow<JofotaraSettingsState>(
            JofotaraSettingsState(
                JofotaraSettings(
                    false,
                    "",
                    false,
                    "",
                    "general_sales",
                    "demo",
                    "",
                    "",
                    "",
                ),
                "",
                true,
                null,
                null,
            ),
        )
    val settings: StateFlow<JofotaraSettingsState> = settingsState.asStateFlow()

    init {

        // Busy is set and any error cleared before the load is launched, so observers see the
        // loading state from the first value.
        settingsState.update {
            it.copy(busy = true, error = null)
        }

        viewModelScope
            .launch { loadJofotaraSettings(this@JofotaraSettingsViewModel, null) }
    }

    /** Saves [current]'s settings with the typed secret, if any; [ok] or [fail] becomes the message. */
    suspend fun saveSettings(current: JofotaraSettingsState, ok: String, fail: String) {
        // A blank typed secret, such as "" or "  ", is sent as null rather than as an empty
        // string. This method only clears busy and never sets it, so the caller sets it first.
        repository.saveSettings(current.settings, current.secret.ifBlank { null })
            .onSuccess { saved -> settingsState.update { it.copy(settings = saved, secret = "", busy = false, message = ok) } }
            .onFailure { t -> settingsState.update { it.copy(busy = false, error = t.message ?: fail) } }
    }
}
