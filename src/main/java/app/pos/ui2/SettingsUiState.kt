/*
 * Immutable snapshot of the settings screen. SettingsViewModel seeds it from preferences and
 * session, then replaces fields through copy as loaders, USB scans and setters report.
 */
package app.pos.ui2

import app.theme.ThemeMode
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.UsbPrinterCandidate

data class SettingsUiState(
    val themeMode: ThemeMode,
    val language: String,
    val company: String,
    val gatewayUser: String,
    val cashierLabel: String,
    val permissions: Map<String, Boolean>,
    val serverPrinters: List<String>,
    val printers: List<DevicePrinter>,
    val categories: List<String>,
    val usbDevices: List<UsbPrinterCandidate>,
    val message: String?,
    val error: String?,
)
