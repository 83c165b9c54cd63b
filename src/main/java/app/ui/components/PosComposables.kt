// The R8-merged holder app.ui.components.PosComposables: the library members (Room's
// getColumnIndexOrThrow, navigation-compose's NavGraphBuilder.composable), each handing on to the
// real one, and the app's own settings composables that the content lambdas call in
// compiled form (FormContent, SectionContent, ListContent, ToolbarContent, StringArgLambda): as @JvmStatic
// composables of an object they compile to (args..., Composer, int) and link with those calls.
package app.ui.components

import android.database.Cursor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.ListContent
import app.navigation.OpenBrowserRef
import app.order.ui.OrderButtonContent
import app.order.ui.ShiftDialogContent
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.ShiftViewModel
import app.printer2.ActionLabelContent
import app.printer2.PrinterTokens
import app.navigation.ToolbarContent
import androidx.compose.runtime.internal.rememberComposableLambda
import app.theme.ThemeMode
import com.landevel.pos.R

object PosComposables {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** content is a composable lambda taking (AnimatedContentScope, NavBackStackEntry). */
    @JvmStatic
    fun addEventHandler(builder: NavGraphBuilder, route: String, content: Any) {
        builder.composable(route, content = erased(content))
    }

    // A cast to a function type of four parameters checks the arity the Kotlin way, which a
    // composable lambda (a Function2 first) fails; the content is passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T

    /**
     * The settings hub's body (FormContent): the session card (company, user, cashier) with lock
     * now, switch cashier, open the dashboard and sign out (asked first), then a row for each
     * settings route, opened through onRoute (PrintConfigCallback kind 8). The last callback (the
     * App's onNavigate, which navigates the same controller) is not read.
     */
    @JvmStatic
    @Composable
    fun OpenSessionCard(
        settings: SettingsViewModel,
        onRoute: (String) -> Unit,
        openBrowser: OpenBrowserRef,
        onLock: () -> Unit,
        onSwitchCashier: () -> Unit,
        onSignOut: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onNavigate: (String) -> Unit,
    ) {
        val state by settings.uiState.collectAsState()
        val askSignOut = remember { mutableStateOf(false) }
        val unsynced = remember { mutableStateOf(0) }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(state.company)
                    Text(state.gatewayUser)
                    Text(state.cashierLabel)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = onLock) { ActionLabelContent.LOCK_NOW(this) }
                        OutlinedButton(onClick = onSwitchCashier) { ActionLabelContent.LOCK_SWITCH_CASHIER(this) }
                        OutlinedButton(onClick = openBrowser, content = erased(PrinterTokens.setOpenDashboardToken))
                        OutlinedButton(onClick = { askSignOut.value = true }, content = erased(PrinterTokens.signOutOutlinedToken))
                    }
                }
            }
            for ((route, label) in listOf(
                "settings/appearance" to R.string.settings_appearance,
                "settings/language" to R.string.settings_language,
                "settings/printers" to R.string.settings_printers,
                "settings/receipt" to R.string.settings_receipt,
                "settings/menu-qr" to R.string.settings_menu_qr,
                "settings/items" to R.string.settings_items,
                "settings/branch-items" to R.string.bi_title,
                "settings/channels" to R.string.chan_title,
                "settings/jofotara" to R.string.jf_title,
                "settings/shift" to R.string.settings_shift,
            )) {
                Column(Modifier.fillMaxWidth().clickable { onRoute(route) }) {
                    OrderButtonContent(stringResource(label), 3)(Unit)
                    HorizontalDivider()
                }
            }
        }
        if (askSignOut.value) {
            AlertDialog(
                onDismissRequest = { askSignOut.value = false },
                // ListContent kind 1: hides the dialog (OrderActionLambda 15), then signs out.
                confirmButton = erased(rememberComposableLambda(-1191427424, true, ListContent(1, onSignOut, askSignOut))),
                // ShiftDialogContent kind 1: Cancel (StateSetter 20 hides the dialog); kind 2: the
                // question, with the count of unsynced sales when there are any (none is counted here).
                dismissButton = erased(rememberComposableLambda(-1829614350, true, ShiftDialogContent(askSignOut, 1))),
                text = erased(rememberComposableLambda(-1516244912, true, ShiftDialogContent(unsynced, 2))),
            )
        }
    }

    /** "settings/appearance" (SectionContent 0): the theme modes; a pick is stored and applied at once. */
    @JvmStatic
    @Composable
    fun ThemeSettingsSection(settings: SettingsViewModel) {
        val state by settings.uiState.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            for ((mode, label) in listOf(ThemeMode.SYSTEM to R.string.theme_system, ThemeMode.LIGHT to R.string.theme_light, ThemeMode.DARK to R.string.theme_dark)) {
                OptionRow(stringResource(label), state.themeMode == mode) { settings.setThemeMode(mode) }
            }
        }
    }

    /** "settings/language" (ListContent 0): the header and the languages; a pick is stored, then onApply applies it. */
    @JvmStatic
    @Composable
    fun ApplyActionRow(settings: SettingsViewModel, onApply: (String) -> Unit) {
        val state by settings.uiState.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            ActionLabelContent.SETTINGS_LANGUAGE(Unit)
            for ((tag, name) in listOf("en" to "English", "ar" to "العربية")) {
                OptionRow(name, state.language == tag) { settings.setLanguage(tag); onApply(tag) }
            }
        }
    }

    /**
     * "settings/shift" (ToolbarContent 1): the open shift's summary, cash in and cash out with an
     * amount and a reason, and closing with the counted cash after the close-confirm dialog;
     * onClosed runs once the shift is closed.
     */
    @JvmStatic
    @Composable
    fun ShiftSummaryContent(shift: ShiftViewModel, onClosed: () -> Unit) {
        val state by shift.state.collectAsState()
        val amount = remember { mutableStateOf("") }
        val reason = remember { mutableStateOf("") }
        val counted = remember { mutableStateOf<Any?>("") }
        val confirm = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(state.closed) { if (state.closed) onClosed() }
        val s = state.summary
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(state.openShiftName)
                    for ((label, value) in listOf(
                        stringResource(R.string.auth_opening_cash_label) to s.openingCash,
                        stringResource(R.string.act_deposit) to s.cashIn,
                        stringResource(R.string.act_withdraw) to s.cashOut,
                        stringResource(R.string.rcpt_total) to s.totalSales,
                        stringResource(R.string.shift_expected_cash) to s.expectedCash,
                    )) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(label)
                            Text("%.2f".format(value))
                        }
                    }
                }
            }
            state.message?.let { Text(it) }
            if (state.canCashMovement) {
                OutlinedTextField(amount.value, { amount.value = it }, label = erased(PrinterTokens.fieldAmountToken))
                OutlinedTextField(reason.value, { reason.value = it }, label = erased(PrinterTokens.fieldReasonToken))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { shift.recordCashMovement("In", reason.value, amount.value.toDoubleOrNull() ?: 0.0); amount.value = "" }, enabled = !state.busy, content = erased(PrinterTokens.depositToken))
                    OutlinedButton(onClick = { shift.recordCashMovement("Out", reason.value, amount.value.toDoubleOrNull() ?: 0.0); amount.value = "" }, enabled = !state.busy, content = erased(PrinterTokens.withdrawToken))
                }
            }
            if (state.canClose) {
                OutlinedTextField(counted.value as String, { counted.value = it }, label = erased(PrinterTokens.shiftCountDrawerToken))
                Button(onClick = { confirm.value = true }, enabled = !state.busy, content = erased(PrinterTokens.shiftCloseDefaultToken))
            }
        }
        if (confirm.value == true) {
            AlertDialog(
                onDismissRequest = { confirm.value = false },
                // ToolbarContent kind 2: the close button, which hides the dialog and closes the shift with the counted cash.
                confirmButton = erased(rememberComposableLambda(-1520914410, true, ToolbarContent(shift, confirm, counted))),
                // ShiftDialogContent kind 3: Cancel (StateSetter 21 hides the dialog); kind 4: the
                // question, which warns when the counted cash is zero.
                dismissButton = erased(rememberComposableLambda(-1211839307, true, ShiftDialogContent(confirm, 3))),
                text = erased(rememberComposableLambda(1868345972, true, ShiftDialogContent(counted, 4))),
            )
        }
    }

    /** A label and its value at the two ends of a row; StringArgLambda variant 0 is its restart lambda. */
    @JvmStatic
    @Composable
    fun keyValueRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label)
            Text(value)
        }
    }

    /** A label and its value as one line of text; StringArgLambda's other variant is its restart lambda. */
    @JvmStatic
    @Composable
    fun keyValueLine(label: String, value: String) {
        Text("$label: $value")
    }

    @Composable
    private fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, onClick = null)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
}
