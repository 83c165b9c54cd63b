package settingsui

import app.pos.ui2.JofotaraSettingsViewModel
import kotlinx.coroutines.flow.update

/**
 * A JoFotara field's change: kind 0 the client id, 1 the secret being typed, 2 the income source,
 * 3 the enabled switch (a Boolean), 4 the tax id.
 */
class SettingUpdate(val viewModel: JofotaraSettingsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.settingsState.update {
            when (kind) {
                0 -> it.copy(settings = it.settings.copy(clientId = value as String))
                1 -> it.copy(secret = value as String)
                2 -> it.copy(settings = it.settings.copy(incomeSource = value as String))
                3 -> it.copy(settings = it.settings.copy(isEnabled = value as Boolean))
                else -> it.copy(settings = it.settings.copy(taxId = value as String))
            }
        }
    }
}
