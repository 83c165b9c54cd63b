package rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.coroutine.SuspendTask
import app.pos.ui2.KdsUiState
import app.pos.ui2.KdsViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R
import com.landevel.pos.domain.repository.KdsStatus
import com.landevel.pos.domain.repository.KdsTicket
import kotlinx.coroutines.launch
import com.landevel.pos.domain.repository.PrinterConn

/**
 * The rows of LazyListLambda's lists, as item lambdas in compiled form (scope, index, composer,
 * changed). Kind 0: a kitchen ticket of the KDS grid (first = colors, second = KdsViewModel,
 * third = the KDS state): its order, how long ago it was sent (the state's 30-second tick redraws
 * it), its lines, start and ready (SuspendTask kind 14), and bump. Any other kind: a printer
 * connection type (first = the pick callback, third = the picked type's state).
 */
class RowContent(
    private val items: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        val content: @Composable () -> Unit = when (kind) {
            0 -> { { TicketCard(item as KdsTicket, first as PosColors, second as KdsViewModel, third as MutableState<Any?>) } }
            else -> { { ConnectionRow(item as PrinterConn, first as (Any?) -> Any?, third as MutableState<Any?>) } }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}

@Composable
private fun TicketCard(ticket: KdsTicket, colors: PosColors, viewModel: KdsViewModel, state: MutableState<Any?>) {
    // Read so that the tick (every 30 seconds) recomposes the waiting time.
    (state.value as KdsUiState).tick
    val minutes = if (ticket.sentAtMillis > 0) (System.currentTimeMillis() - ticket.sentAtMillis) / 60_000 else 0
    Column(Modifier.padding(6.dp).fillMaxWidth().background(colors.surface, RoundedCornerShape(10.dp)).padding(10.dp)) {
        Text(
            "#" + ticket.orderNo + listOf(ticket.tableLabel, ticket.orderType).filter { it.isNotBlank() }.joinToString(" · ", prefix = " "),
            color = colors.textPrimary, fontWeight = FontWeight.Bold,
        )
        Text(ticket.status.name + " · " + minutes + " min", color = colors.textSecondary, fontSize = 12.sp)
        ticket.items.forEach { line ->
            Text(line.qty.toInt().toString() + " × " + line.name, color = colors.textPrimary)
            line.addons.forEach { Text("+ $it", color = colors.textSecondary, fontSize = 12.sp) }
            line.withouts.forEach { Text("− $it", color = colors.textSecondary, fontSize = 12.sp) }
            if (line.notes.isNotBlank()) Text(line.notes, color = colors.textSecondary, fontSize = 12.sp)
        }
        Row {
            // Status changes are SuspendTask kind 14 (shown at once, then sent and refreshed).
            if (ticket.status == KdsStatus.NEW) {
                TextButton(onClick = { viewModel.viewModelScope.launch(block = SuspendTask(viewModel, ticket, KdsStatus.IN_PROGRESS, 14)) }) { Text(stringResource(R.string.kds_start)) }
            }
            if (ticket.status != KdsStatus.READY) {
                TextButton(onClick = { viewModel.viewModelScope.launch(block = SuspendTask(viewModel, ticket, KdsStatus.READY, 14)) }) { Text(stringResource(R.string.kds_ready)) }
            }
            TextButton(onClick = { viewModel.bump(ticket) }) { Text(stringResource(R.string.kds_bump)) }
        }
    }
}

@Composable
private fun ConnectionRow(conn: PrinterConn, onPick: (Any?) -> Any?, picked: MutableState<Any?>) {
    val label = when (conn) {
        PrinterConn.NETWORK -> R.string.pr_conn_network
        PrinterConn.BLUETOOTH -> R.string.pr_conn_bluetooth
        PrinterConn.USB -> R.string.pr_conn_usb
    }
    Text(
        stringResource(label),
        Modifier.fillMaxWidth().clickable { onPick(conn) }.padding(12.dp),
        fontWeight = if (picked.value == conn) FontWeight.Bold else null,
    )
}
