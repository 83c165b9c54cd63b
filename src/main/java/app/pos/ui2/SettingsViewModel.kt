/*
 * Backs the settings screen: it takes preferences, the printer service, the session and the
 * catalog from AppContainer and seeds one SettingsUiState from them. The init block launches only
 * the catalog loader. USB discovery and permission use the printer service's appContext, and the
 * setters write SharedPreferences before updating state.
 */
package app.pos.ui2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec.AppPreferences
import app.coroutines.SyncFlowCollector
import app.data.repository.ChannelOrderService
import app.di.AppContainer
import app.receipt.UsbDeviceComparator
import app.theme.ThemeMode
import com.landevel.pos.domain.repository.CatalogRepository
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.SessionRepository
import com.landevel.pos.domain.repository.UsbPrinterCandidate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(container: AppContainer) : ViewModel() {
    val preferences: AppPreferences = container.tokenStorage
    val printerService: ChannelOrderService = container.getReceiptPrinter()
    val session: SessionRepository = container.getSessionRepository()
    /**
     * The unchecked cast throws ClassCastException during construction if syncRepository's value
     * is not a CatalogRepository.
     */
    val catalog: CatalogRepository = container.syncRepository.value as CatalogRepository

    val state = MutableStateFlow(
        SettingsUiState(
            themeMode = preferences.themeFlow.value,
            language = preferences.sharedPrefs.getString("pref_lang", "") ?: "",
            company = session.getContext().company,
            gatewayUser = "",
            cashierLabel = session.getContext().cashierLabel ?: "",
            permissions = session.getContext().permissions,
            serverPrinters = emptyList(),
            printers = preferences.loadPrinters(),
            categories = emptyList(),
            usbDevices = emptyList(),
            message = null,
            error = null,
        ),
    )

    val uiState: StateFlow<SettingsUiState> = state.asStateFlow()

    init {
        // The loader's collect suspends while the flow emits, so this coroutine can run until
        // viewModelScope is cancelled.
        viewModelScope.launch { SettingsLoader(this@SettingsViewModel, 0).invoke() }
    }

    fun refreshUsbPrinters() {
        state.update { it.copy(usbDevices = findUsbPrinters()) }
    }

    private fun findUsbPrinters(): List<UsbPrinterCandidate> {
        // A missing USB service yields an empty list instead of failing.
        val usb = printerService.appContext.getSystemService(Context.USB_SERVICE)
            as? android.hardware.usb.UsbManager ?: return emptyList()
        return usb.deviceList.values
            .sortedWith(UsbDeviceComparator(1))
            .map { device ->
                val product = runCatching { device.productName }.getOrNull()?.takeIf { it.isNotBlank() }
                val manufacturer = runCatching { device.manufacturerName }.getOrNull()?.takeIf { it.isNotBlank() }
                // Zero-padded uppercase hex, e.g. vendorId 1155 and productId 22336 become
                // 0483:5740.
                val id = String.format("%04X:%04X", device.vendorId, device.productId)
                // With manufacturer M and product P this gives "M P  (0483:5740)". With neither,
                // nothing is appended and ifBlank falls back to the bare id.
                val label = buildString {
                    append(listOfNotNull(manufacturer, product).joinToString(" ").trim())
                    if (isNotBlank()) append("  ($id)")
                }
                UsbPrinterCandidate(
                    label = label.ifBlank { id },
                    vendorId = device.vendorId,
                    productId = device.productId,
                    permissionGranted = usb.hasPermission(device),
                )
            }
    }

    fun requestUsbPermission(vendorId: Int, productId: Int) {
        val context = printerService.appContext
        val usb = context.getSystemService(Context.USB_SERVICE) as? android.hardware.usb.UsbManager
        val device = usb?.deviceList?.values
            ?.firstOrNull { it.vendorId == vendorId && it.productId == productId }
        // No request is made when the device is absent or already permitted, but the refresh below
        // still runs.
        if (usb != null && device != null && !usb.hasPermission(device)) {
            // From API 31 a PendingIntent must declare mutability. It is mutable so UsbManager can
            // add its result extras.
            val flags = if (android.os.Build.VERSION.SDK_INT >= 31)
                android.app.PendingIntent.FLAG_MUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT
            else android.app.PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, and
            // setPackage keeps the broadcast inside this app.
            val permissionIntent = android.app.PendingIntent.getBroadcast(
                context, 0,
                Intent("com.landevel.pos.USB_PERMISSION").setPackage(context.packageName),
                flags,
            )
            usb.requestPermission(device, permissionIntent)
        }
        // Runs before the user answers the dialog, so a newly requested device shows
        // permissionGranted false until a later refresh.
        refreshUsbPrinters()
    }

    fun setLanguage(tag: String) {
        preferences.sharedPrefs.edit().putString("pref_lang", tag).apply()
        state.update { it.copy(language = tag) }
    }

    fun setThemeMode(mode: ThemeMode) {
        preferences.sharedPrefs.edit().putString("pref_theme", mode.name).apply()
        // The mode is stored by enum name and also pushed into themeState, besides the screen
        // state.
        preferences.themeState.value = mode
        state.update { it.copy(themeMode = mode) }
    }

    fun printTest(printer: DevicePrinter, okMessage: String, failMessage: String) {
        // The call returns at once, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            SyncFlowCollector(this@SettingsViewModel, printer, okMessage, failMessage, null, 12).invoke()
        }
    }
}
