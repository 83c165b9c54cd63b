package app.printer2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import kotlinx.coroutines.flow.update
import printer.copyPrinterWithDefaults
import app.pos.ui2.SettingsViewModel

class ConnectPrinterAction(
    private val state: SettingsViewModel,
    private val okMessage: String,
    private val addressMissing: String,
    private val onDone: () -> Any?,
    private val printer: DevicePrinter,
    private val printerSettings: SnapshotStateList<String>,
    private val connectionTimeout: MutableState<Any?>,
    private val retryCount: MutableState<Any?>,
    private val headerLines: MutableState<Any?>,
    private val footerLines: MutableState<Any?>,
    private val cutMode: MutableState<Any?>,
    private val fontSize: MutableState<Any?>,
    private val density: MutableState<Any?>,
    private val charset: MutableState<Any?>,
    private val codePage: MutableState<Any?>,
    private val lineSpacing: MutableState<Any?>,
) : () -> Any? {
    override operator fun invoke(): Any {
        val updated = copyPrinterWithDefaults(printer, printerSettings, connectionTimeout, retryCount, headerLines, footerLines, cutMode, fontSize, density, charset, codePage, lineSpacing)
        val svc = state.printerService
        val flow = state.state
        // Which field must be set depends on the connection type. A USB printer counts as
        // unaddressed only when both vendor and product IDs are zero.
        val missingAddress = when (updated.conn) {
            PrinterConn.NETWORK -> updated.host.isBlank()
            PrinterConn.BLUETOOTH -> updated.btMac.isBlank()
            PrinterConn.USB -> updated.usbVendorId == 0 && updated.usbProductId == 0
        }
        // With no address, nothing is saved and only the error is set.
        if (missingAddress) {
            flow.update { state -> state.copy(error = addressMissing) }
        } else {
            svc.savePrinter(updated)
            // The list is re-read after saving so the state includes the saved printer.
            flow.update { it.copy(printers = svc.settings.loadPrinters(), message = okMessage) }
        }
        // Runs on both paths, including when the address is missing.
        onDone()
        return Unit
    }
}
