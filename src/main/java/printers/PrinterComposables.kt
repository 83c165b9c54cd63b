/*
 * Renders a saved printer as a card and edits one printer in a scrolling form. The form copies
 * each draft field into its own state, keyed on the draft, and lets chips and text fields change
 * those states. It shows the address fields only for the picked connection and the category chips
 * only for a kitchen printer, then hands every state to ConnectPrinterAction on save. Labels and
 * button contents come from ReceiptTokens values passed through erased, and the role and
 * connection chips take StateSetter objects cast to click handlers.
 */
package printers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.PosScreenLambda
import app.order.ui.StateSetter
import app.pos.ui2.SettingsViewModel
import app.printer2.CategoryFilterContent
import app.printer2.ConnectPrinterAction
import app.printer2.ReceiptTokens
import com.landevel.pos.R
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import com.landevel.pos.domain.repository.PrinterRole
import com.landevel.pos.domain.repository.UsbPrinterCandidate

/** The printers route's card and form (ScreenActionLambda 4 and 5 hold their compiled signatures). */
@Suppress("UNCHECKED_CAST")
object PrinterComposables {
    /**
     * An unchecked cast to whatever type the parameter at the call site wants, so values held as
     * Any can be passed as labels, button contents and row content.
     */
    private fun <T> erased(value: Any): T = value as T

    /** One saved printer: its body is PosScreenLambda's printer case (kind 2: role, name, connection, categories, test, edit, delete). */
    @JvmStatic
    @Composable
    fun PrinterCard(printer: DevicePrinter, categories: List<Category>, onTest: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?) {
        // Keyed on all five arguments, so the PosScreenLambda is built again only when one of them
        // changes; it is then invoked with Unit as its only argument.
        remember(printer, categories, onTest, onEdit, onDelete) { PosScreenLambda(printer, categories, onTest, onEdit, onDelete, 2) }(Unit)
    }

    /**
     * The printer form for a new or saved [draft]: name, role (StateSetter 12/13), connection
     * (StateSetter 14-16) with its address (host and port; a paired Bluetooth device or its address;
     * a USB printer found by the pick, asking for its permission), paper width, text mode, a kitchen
     * printer's categories (CategoryFilterContent 0), save (ConnectPrinterAction) and cancel; both end
     * with [onDone].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun PrinterForm(settings: SettingsViewModel, draft: DevicePrinter, usbDevices: List<UsbPrinterCandidate>, btDevices: List<String>, onDone: () -> Any?) {
        // Remembering the Flow keeps collectAsState on the same stream across recompositions; the
        // list is empty until the first emission.
        val categories by remember(settings) { settings.catalog.observeCategories() }.collectAsState(emptyList())
        // Each field state is keyed on the draft. Passing a different draft resets every field to
        // that draft's values, while the same draft keeps the user's edits across recompositions.
        // The states hold Any? to match the MutableState<Any?> fields the save action receives.
        val label = remember(draft) { mutableStateOf<Any?>(draft.label) }
        val role = remember(draft) { mutableStateOf<Any?>(draft.role) }
        val conn = remember(draft) { mutableStateOf<Any?>(draft.conn) }
        val host = remember(draft) { mutableStateOf<Any?>(draft.host) }
        // The port is edited as text, so port 9100 starts as "9100".
        val port = remember(draft) { mutableStateOf<Any?>(draft.port.toString()) }
        val btMac = remember(draft) { mutableStateOf<Any?>(draft.btMac) }
        val paperMm = remember(draft) { mutableStateOf<Any?>(draft.paperMm.toString()) }
        val usbVendorId = remember(draft) { mutableStateOf<Any?>(draft.usbVendorId) }
        val usbProductId = remember(draft) { mutableStateOf<Any?>(draft.usbProductId) }
        val textMode = remember(draft) { mutableStateOf<Any?>(draft.textMode) }
        // A snapshot list seeded with the draft's category ids. This same list object goes to
        // CategoryFilterContent and to the save action.
        val selected = remember(draft) { mutableStateListOf<String>().apply { addAll(draft.categoryIds) } }
        // Both messages are resolved here because stringResource works only during composition;
        // the click handler receives plain strings.
        val saved = stringResource(R.string.pr_saved)
        val addressMissing = stringResource(R.string.pr_address_missing)
        // The padding sits inside verticalScroll, so it scrolls together with the fields.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            OutlinedTextField(label.value as String, { label.value = it }, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.prNameToken))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip shows as selected while role holds exactly that role.
                FilterChip(role.value == PrinterRole.RECEIPT, StateSetter(role, 12) as () -> Unit, erased(ReceiptTokens.prRoleReceiptToken))
                FilterChip(role.value == PrinterRole.KITCHEN, StateSetter(role, 13) as () -> Unit, erased(ReceiptTokens.prRoleKitchenToken))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(conn.value == PrinterConn.NETWORK, StateSetter(conn, 14) as () -> Unit, erased(ReceiptTokens.prConnNetworkToken))
                FilterChip(conn.value == PrinterConn.BLUETOOTH, StateSetter(conn, 15) as () -> Unit, erased(ReceiptTokens.prConnBluetoothToken))
                FilterChip(conn.value == PrinterConn.USB, StateSetter(conn, 16) as () -> Unit, erased(ReceiptTokens.prConnUsbToken))
            }
            // NETWORK and BLUETOOTH each have their own fields; any other value, USB included,
            // shows the USB pick.
            when (conn.value) {
                PrinterConn.NETWORK -> {
                    OutlinedTextField(host.value as String, { host.value = it }, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.prIpToken))
                    OutlinedTextField(port.value as String, { port.value = it }, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.prPortToken))
                }
                PrinterConn.BLUETOOTH -> {
                    OutlinedTextField(btMac.value as String, { btMac.value = it }, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.prBtMacToken))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (address in btDevices) {
                            // A paired device's chip writes its address into the same state the
                            // text field edits. The chip shows as selected only while the typed
                            // text equals that address exactly.
                            FilterChip(btMac.value == address, { btMac.value = address }, { Text(address) })
                        }
                    }
                }
                else -> {
                    OutlinedButton(onClick = { settings.refreshUsbPrinters() }, content = erased(ReceiptTokens.usbPickToken))
                    // When usbDevices is empty, only the pick button shows.
                    for (device in usbDevices) {
                        FilterChip(
                            usbVendorId.value == device.vendorId && usbProductId.value == device.productId,
                            {
                                // Both ids are stored even when permission is missing, so the
                                // choice stays selected while the request is pending. The request
                                // is made only for a device without permission.
                                usbVendorId.value = device.vendorId
                                usbProductId.value = device.productId
                                if (!device.permissionGranted) settings.requestUsbPermission(device.vendorId, device.productId)
                            },
                            { Text(device.label) },
                        )
                    }
                }
            }
            // The paper width is also text, so 80 mm starts as "80".
            OutlinedTextField(paperMm.value as String, { paperMm.value = it }, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.prPaperLabelToken))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.pr_text_mode), Modifier.weight(1f))
                Switch(textMode.value as Boolean, { textMode.value = it })
            }
            // The categories show only for a kitchen printer. Switching the role away hides them
            // but does not clear selected.
            if (role.value == PrinterRole.KITCHEN) {
                Text(stringResource(R.string.pr_categories))
                // The remembered composable lambda is passed through erased to the FlowRowScope
                // receiver-lambda type that FlowRow's content takes.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = erased<@Composable FlowRowScope.() -> Unit>(
                        rememberComposableLambda(-1633490746, true, CategoryFilterContent(0, selected, categories)),
                    ),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The save action receives the draft, the selected ids, every field state, both
                // messages and onDone.
                Button(
                    onClick = ConnectPrinterAction(settings, saved, addressMissing, onDone, draft, selected, label, role, conn, host, port, btMac, paperMm, usbVendorId, usbProductId, textMode) as () -> Unit,
                    content = erased(ReceiptTokens.prSaveToken),
                )
                // Cancel only calls onDone; none of the field states is read.
                OutlinedButton(onClick = { onDone() }, content = erased(ReceiptTokens.cancelActToken))
            }
        }
    }
}
