package app.printer2

import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import kotlinx.coroutines.flow.update
import printer.copyPrinterWithDefaults
import q0.u0_2
import app.pos.ui2.SettingsViewModel

class ConnectPrinterAction(
    private val state: SettingsViewModel,
    private val okMessage: String,
    private val addressMissing: String,
    private val onDone: u6.a_2,
    private val printer: DevicePrinter,
    private val printerSettings: a1.v_2<String>,
    private val connectionTimeout: u0_2,
    private val retryCount: u0_2,
    private val headerLines: u0_2,
    private val footerLines: u0_2,
    private val cutMode: u0_2,
    private val fontSize: u0_2,
    private val density: u0_2,
    private val charset: u0_2,
    private val codePage: u0_2,
    private val lineSpacing: u0_2,
) : u6.a_2 {
    override operator fun invoke(): Any {
        val updated = copyPrinterWithDefaults(printer, printerSettings, connectionTimeout, retryCount, headerLines, footerLines, cutMode, fontSize, density, charset, codePage, lineSpacing)
        val svc = state.printerService
        val flow = state.state
        // Which field must be set depends on the connection type. A USB printer counts as
        // unaddressed only when both vendor and product IDs are zero.
        val missingAddress = when (updated.conn) {
            PrinterConn.NETWORK -> l9.k_2.y0(updated.host)
            PrinterConn.BLUETOOTH -> l9.k_2.y0(updated.btMac)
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
        return g6.s_2.a
    }
}
