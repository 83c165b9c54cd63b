package app.pos.ui2

import com.landevel.pos.domain.repository.JofotaraSettings

/** The JoFotara settings screen's state: the settings, the secret being typed, and the outcome. */
data class JofotaraSettingsState(
    val settings: JofotaraSettings,
    val secret: String,
    val busy: Boolean,
    val message: String?,
    val error: String?,
)
