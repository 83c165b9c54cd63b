/*
 * Backs the receipt settings screen. The state starts from the repository's current settings and
 * the stored print language, and init then reloads settings asynchronously with busy raised. Print
 * language goes to shared preferences and state together, while edit changes cfg in memory only.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec.AppPreferences
import app.data.repository.ChannelOrderService
import com.landevel.pos.domain.repository.ReceiptSettings
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReceiptSettingsViewModel(
    val repository: ReceiptSettingsRepository,
    private val settings: AppPreferences,
    val printers: ChannelOrderService,
) : ViewModel() {
    /**
     * getCurrentSettings gives a cfg before load finishes. A missing print-language pref becomes "".
     */
    val state = MutableStateFlow(
        ReceiptSettingsUiState(
            cfg = repository.getCurrentSettings(),
            printLanguage = settings.prefs.getString("pref_print_lang", "") ?: "",
        )
    )

    val uiState: StateFlow<ReceiptSettingsUiState> = state.asStateFlow()

    init {
        // Busy goes up before the launch, and the load clears it on both success and failure.
        state.update { it.copy(busy = true, error = null) }

        viewModelScope.launch {
            // A failed load keeps the current cfg and builds the fallback error state through the
            // failure's toppingsMessage.
            state.update { current ->
                repository.loadSettings()
                    .map { cfg -> current.copy(busy = false, cfg = cfg) }
                    .getOrElse { it.toppingsMessage(current.copy(busy = false, error = "Failed to load settings")) }
            }
        }
    }

    fun setPrintLanguage(tag: String) {
        // apply writes the pref asynchronously, while the state below updates immediately.
        settings.prefs.edit().putString("pref_print_lang", tag).apply()
        state.update { it.copy(printLanguage = tag) }
    }

    /**
     * transform receives the latest cfg inside update, so back-to-back edits compose.
     */
    fun edit(transform: (ReceiptSettings) -> ReceiptSettings) = state.update { it.copy(cfg = transform(it.cfg)) }

}
