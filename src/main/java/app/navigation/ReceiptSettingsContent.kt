/*
 * Shows and edits the receipt configuration held in the view model's state. Most controls read
 * their value from state.cfg and send edits back through the updater and editor objects, so the
 * screen keeps no copy of its own and redraws from the collected state. A picked logo is read into
 * memory at once and parked in the view model's state. The save and test-print actions run against
 * the view model with messages resolved here, and the busy flag drives the progress bar and locks
 * both action buttons.
 */
package app.navigation

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pos.sales.SettingsEditor
import app.pos.ui2.ReceiptSettingsViewModel
import app.printer2.PrinterMessageAction
import app.printer2.ReceiptSettingsUpdater
import app.printer2.ReceiptTokens
import com.landevel.pos.R
import kotlinx.coroutines.flow.update

/**
 * Returns the value unchanged but typed as whatever T the call site needs; the cast is unchecked,
 * so a wrong type is not caught here and only fails where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T

/**
 * "settings/receipt" (SettingsScreens 1): the server's receipt settings. Brand, header, footer and QR
 * content fields and the QR, logo and auto-print switches go through ReceiptSettingsUpdater 0-6, the
 * paper width through SettingsEditor 1, the print language is the device's own; a picked logo waits
 * in pendingLogoName until save (PrinterMessageAction 0, which uploads it); the test print is
 * PrinterMessageAction 1.
 */
@Composable
internal fun ReceiptSettingsContent(vm: ReceiptSettingsViewModel) {
    // Each new state emitted by the view model recomposes the screen, which is how typed text and
    // switch changes become visible.
    val state by vm.uiState.collectAsState()
    val cfg = state.cfg
    val context = LocalContext.current
    // GetContent hands back null when the picker is dismissed, and that case leaves the pending
    // logo untouched.
    val pickLogo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // Keeps only the text after the last slash, so a segment "Pictures/logo.jpg" gives
            // "logo.jpg". A blank or missing segment falls back to "logo.png".
            val name = uri.lastPathSegment?.substringAfterLast('/')?.ifBlank { "logo.png" } ?: "logo.png"
            // Any failure to open or read the stream becomes null instead of propagating. The
            // stream is closed by use.
            val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            // An empty or unreadable file is ignored, so an earlier pick stays pending.
            if (bytes != null && bytes.isNotEmpty()) {
                // Name and bytes are written together so the label at 105 and the saved upload
                // always refer to the same file.
                vm.state.update { it.copy(pendingLogoName = name, pendingLogoBytes = bytes) }
            }
        }
    }
    // Strings are resolved here because stringResource can only run during composition, not inside
    // the click handlers that report them.
    val saved = stringResource(R.string.rs_saved)
    val saveFailed = stringResource(R.string.rs_save_failed)
    val testFailed = stringResource(R.string.pr_test_failed)
    val noPrinter = stringResource(R.string.recent_no_printer)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The same busy flag disables both buttons at 121 and 122.
        if (state.busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The field shows cfg.brandName, so typed text appears only after the updater writes it
        // back into the state.
        OutlinedTextField(cfg.brandName, ReceiptSettingsUpdater(vm, 0) as (String) -> Unit, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.rsBrandNameToken))
        OutlinedTextField(cfg.headerText, ReceiptSettingsUpdater(vm, 1) as (String) -> Unit, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.rsHeaderTextToken))
        OutlinedTextField(cfg.footerText, ReceiptSettingsUpdater(vm, 2) as (String) -> Unit, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.rsFooterTextToken))
        SwitchRow(stringResource(R.string.rs_show_qr), cfg.showQr, ReceiptSettingsUpdater(vm, 3) as (Boolean) -> Unit)
        OutlinedTextField(cfg.qrContent, ReceiptSettingsUpdater(vm, 4) as (String) -> Unit, Modifier.fillMaxWidth(), label = erased(ReceiptTokens.rsQrContentToken))
        SwitchRow(stringResource(R.string.rs_show_logo), cfg.showLogo, ReceiptSettingsUpdater(vm, 5) as (Boolean) -> Unit)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { pickLogo.launch("image/*") }, content = erased(ReceiptTokens.rsPickLogoToken))
            // Shows the newly picked file's name if there is one; otherwise it shows the logo URL
            // from the current config.
            Text(state.pendingLogoName ?: cfg.logoUrl)
        }
        SwitchRow(stringResource(R.string.rs_auto_print), cfg.autoPrint, ReceiptSettingsUpdater(vm, 6) as (Boolean) -> Unit)
        Text(stringResource(R.string.rs_paper_width))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected only when cfg.paperWidth equals its width. A width of 80 selects
            // the second chip, and any other stored value selects neither.
            for (width in listOf(58, 80)) {
                // The label lambda is remembered with the width as its key, so each chip keeps its
                // own label.
                FilterChip(cfg.paperWidth == width, SettingsEditor(vm, width, 1), erased(rememberComposableLambda(width, true, DimensionText(width, 3))))
            }
        }
        Text(stringResource(R.string.rs_print_language))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip whose tag equals state.printLanguage is selected. A tap stores the tag
            // through setPrintLanguage and does not go through the receipt config.
            for ((tag, name) in listOf("" to stringResource(R.string.rs_lang_device), "en" to "English", "ar" to "العربية")) {
                FilterChip(state.printLanguage == tag, { vm.setPrintLanguage(tag) }, { Text(name) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both actions are enabled only while the state is not busy.
            Button(onClick = PrinterMessageAction(vm, saved, saveFailed, 0) as () -> Unit, enabled = !state.busy, content = erased(ReceiptTokens.saveActionToken))
            OutlinedButton(onClick = PrinterMessageAction(vm, testFailed, noPrinter, 1) as () -> Unit, enabled = !state.busy, content = erased(ReceiptTokens.rsPreviewToken))
        }
    }
}

/**
 * The label takes all remaining width, which pushes the switch to the row's end.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
