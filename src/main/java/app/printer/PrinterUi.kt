package app.printer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.ui.OrderActionLambda
import app.order.ui.StateSetter
import app.pos.sales.SaleTask
import app.pos.ui2.SettingsLoader
import app.pos.ui2.SettingsViewModel
import app.printer2.ReceiptTokens
import com.landevel.pos.R
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import com.landevel.pos.domain.repository.PrinterRole
import printers.PrinterComposables

@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

/**
 * "settings/printers" (SectionContent 1): the saved printers as cards (test, edit, delete), the add
 * button (StateSetter 11: a new draft) and, while a draft is open, the printer form in their place
 * (StateSetter 10 closes it). Test prints go through SaleTask 2 (SettingsViewModel.printTest), edit is
 * OrderActionLambda 10 (the printer becomes the draft), delete OrderActionLambda 11; the server's
 * printers are listed by name.
 */
@Composable
fun PrinterListScreen(settings: SettingsViewModel) {
    val state by settings.uiState.collectAsState()
    val categories by remember(settings) { settings.catalog.observeCategories() }.collectAsState(emptyList())
    val draft = remember { mutableStateOf<Any?>(null) }
    // The server's printer names, fetched once the route opens (SettingsLoader 1).
    LaunchedEffect(settings) { SettingsLoader(settings, 1).invoke() }
    val editing = draft.value as DevicePrinter?
    if (editing != null) {
        PrinterComposables.PrinterForm(settings, editing, state.usbDevices, bondedBluetoothPrinters(), StateSetter(draft, 10))
        return
    }
    val sent = stringResource(R.string.print_sent)
    val failed = stringResource(R.string.pr_test_failed)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = StateSetter(draft, 11) as () -> Unit, content = erased(ReceiptTokens.prAddToken))
        if (state.printers.isEmpty()) {
            Card(Modifier.fillMaxWidth(), content = erased(ReceiptTokens.prNoneYetToken))
        }
        if (state.serverPrinters.isNotEmpty()) {
            Text(stringResource(R.string.pr_server_printers), style = MaterialTheme.typography.titleSmall)
            for (name in state.serverPrinters) PrinterInfoText(name)
        }
        for (printer in state.printers) {
            Card(Modifier.fillMaxWidth()) {
                PrinterComposables.PrinterCard(
                    printer,
                    categories,
                    SaleTask(settings, printer, sent, failed, 2),
                    OrderActionLambda(10, printer, draft),
                    OrderActionLambda(11, settings, printer),
                )
            }
        }
    }
}

/** The paired Bluetooth devices' addresses, for the form's Bluetooth pick; none where Bluetooth or its permission is missing. */
private fun bondedBluetoothPrinters(): List<String> = runCatching {
    @Suppress("DEPRECATION", "MissingPermission")
    android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.map { it.address }
}.getOrNull().orEmpty()

/** A printer's connection in one line: "Network 192.168.1.20:9100", "Bluetooth 00:11:22:33:44:55", "USB 0416:5011". */
@Composable
fun printerDescription(printer: DevicePrinter): String = when (printer.conn) {
    PrinterConn.NETWORK -> stringResource(R.string.pr_conn_network) + " " + printer.host + ":" + printer.port
    PrinterConn.BLUETOOTH -> stringResource(R.string.pr_conn_bluetooth) + " " + printer.btMac
    PrinterConn.USB -> stringResource(R.string.pr_conn_usb) + " " + String.format("%04X:%04X", printer.usbVendorId, printer.usbProductId)
}

/** The printer's role as a small tinted label. */
@Composable
fun PrinterRoleBadge(role: PrinterRole) {
    Surface(color = MaterialTheme.colorScheme.secondaryContainer, shape = MaterialTheme.shapes.small) {
        Text(
            stringResource(if (role == PrinterRole.KITCHEN) R.string.pr_role_kitchen else R.string.pr_role_receipt),
            Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** A secondary line of a printer card. */
@Composable
fun PrinterInfoText(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}
