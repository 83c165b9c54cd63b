package printer

import androidx.compose.runtime.MutableState
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import com.landevel.pos.domain.repository.PrinterRole

/**
 * The printer form's draft with the form's fields (ConnectPrinterAction, on save): the field states in
 * DevicePrinter's order (label, role, conn, host, port, btMac, paperMm, USB vendor and product id,
 * textMode) and the selected kitchen categories. Port and paper width are typed as text: an empty or
 * unreadable one keeps DevicePrinter's default.
 */
fun copyPrinterWithDefaults(
    printer: DevicePrinter,
    categoryIds: List<String>,
    label: MutableState<Any?>,
    role: MutableState<Any?>,
    conn: MutableState<Any?>,
    host: MutableState<Any?>,
    port: MutableState<Any?>,
    btMac: MutableState<Any?>,
    paperMm: MutableState<Any?>,
    usbVendorId: MutableState<Any?>,
    usbProductId: MutableState<Any?>,
    textMode: MutableState<Any?>,
): DevicePrinter = printer.copy(
    label = (label.value as String).trim(),
    role = role.value as PrinterRole,
    conn = conn.value as PrinterConn,
    host = (host.value as String).trim(),
    port = (port.value as String).trim().toIntOrNull() ?: 9100,
    btMac = (btMac.value as String).trim(),
    paperMm = (paperMm.value as String).trim().toIntOrNull() ?: 80,
    usbVendorId = usbVendorId.value as Int,
    usbProductId = usbProductId.value as Int,
    textMode = textMode.value as Boolean,
    categoryIds = categoryIds.toList(),
)
