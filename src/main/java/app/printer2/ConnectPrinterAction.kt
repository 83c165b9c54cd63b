/*
 * Builds an updated printer from the edited form states and checks that the connection type has an
 * address. If the address is missing, it sets an error on the settings state; otherwise it saves
 * the printer, reloads the printer list and posts a success message. The completion callback runs
 * in both cases.
 */
package app.printer2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import kotlinx.coroutines.flow.update
import printer.copyPrinterWithDefaults

class ConnectPrinterAction(
    private val settingsViewModel: SettingsViewModel,
    private val okMessage: String,
    private val addressMissing: String,
    private val onDone: () -> Any?,
    private val printer: DevicePrinter,
    private val categoryIds: SnapshotStateList<String>,
    private val labelState: MutableState<Any?>,
    private val roleState: MutableState<Any?>,
    private val connState: MutableState<Any?>,
    private val hostState: MutableState<Any?>,
    private val portState: MutableState<Any?>,
    private val btMacState: MutableState<Any?>,
    private val paperMmState: MutableState<Any?>,
    private val usbVendorIdState: MutableState<Any?>,
    private val usbProductIdState: MutableState<Any?>,
    private val textModeState: MutableState<Any?>,
) : () -> Any? {
    override operator fun invoke(): Any {
        val updated = copyPrinterWithDefaults(printer, categoryIds, labelState, roleState, connState, hostState, portState, btMacState, paperMmState, usbVendorIdState, usbProductIdState, textModeState)
        val printerService = settingsViewModel.printerService
        val flow = settingsViewModel.state
        // The when expression is exhaustive over PrinterConn, so a new connection type needs its
        // own branch. For USB, the address counts as missing only when both ids are 0: vendor 0
        // with product 5 passes the check.
        val missingAddress = when (updated.conn) {
            PrinterConn.NETWORK -> updated.host.isBlank()
            PrinterConn.BLUETOOTH -> updated.btMac.isBlank()
            PrinterConn.USB -> updated.usbVendorId == 0 && updated.usbProductId == 0
        }
        if (missingAddress) {
            flow.update { state -> state.copy(error = addressMissing) }
        } else {
            // The printer is saved before the list is reloaded, so the reloaded list includes it.
            printerService.savePrinter(updated)
            flow.update { it.copy(printers = printerService.settings.loadPrinters(), message = okMessage) }
        }
        // This runs even after a validation error, so the caller is notified on both paths.
        onDone()
        return Unit
    }
}
