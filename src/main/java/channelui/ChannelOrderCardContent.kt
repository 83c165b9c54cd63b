package channelui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.ui2.ChannelViewModel
import com.landevel.pos.R
import com.landevel.pos.domain.repository.ChannelOrder
import java.util.Locale

/**
 * The channel order card's content, as a (scope, Composer, Int) content lambda: the order's title,
 * channel, total and customer; a pending order gets accept, reject and the reject reason
 * ([reason], keyed on the order by the card), any other order the status chips.
 */
internal class ChannelOrderCardContent(
    val order: ChannelOrder,
    val reason: MutableState<Any?>,
    val viewModel: ChannelViewModel,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Body() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Body() {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(order.label?.ifBlank { null } ?: order.orderRef ?: order.name, fontWeight = FontWeight.SemiBold)
            Text(
                (order.channel ?: "").uppercase() + " · " + String.format(Locale.US, "%.2f", order.total) + " JOD",
                style = MaterialTheme.typography.bodySmall,
            )
            order.customerName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            if (order.isPending) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ viewModel.launchTask { viewModel.acceptOrder(order) } }) { Text(stringResource(R.string.chan_accept)) }
                    OutlinedButton({ viewModel.launchTask { viewModel.rejectOrder(order, reason.value as String) } }) {
                        Text(stringResource(R.string.chan_reject))
                    }
                }
                OutlinedTextField(
                    reason.value as String, { reason.value = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.chan_reject_reason)) },
                )
            } else {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((code, label) in listOf(
                        "in_kitchen" to R.string.chan_st_kitchen,
                        "ready" to R.string.chan_st_ready,
                        "dispatched" to R.string.chan_st_dispatched,
                        "delivered" to R.string.chan_st_delivered,
                    )) {
                        FilterChip(
                            order.status == code,
                            { viewModel.launchTask { viewModel.updateStatus(order, code) } },
                            { Text(stringResource(label)) },
                        )
                    }
                }
            }
        }
    }
}
