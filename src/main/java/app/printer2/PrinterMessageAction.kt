/*
 * Launches a printer-related background task in the view model's scope. Mode 0 marks the state as
 * busy, then starts a sync collector that gets the state snapshot and both messages. Any other
 * mode starts a suspend task.
 */
package app.printer2

import androidx.lifecycle.viewModelScope
import app.coroutine.SuspendTask
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pos.ui2.ReceiptSettingsViewModel
import app.coroutines.SyncFlowCollector

class PrinterMessageAction(
    private val viewModel: ReceiptSettingsViewModel,
    private val primaryMessage: String,
    private val secondaryMessage: String,
    private val mode: Int,
) : () -> Any? {
    override operator fun invoke(): Any {
        when (mode) {
            0 -> {
                val okMessage = primaryMessage
                val failMessage = secondaryMessage
                val stateFlow = viewModel.state
                // The snapshot is read before busy is set, so the collector sees the state as it
                // was before the call.
                val snapshot = stateFlow.value
                stateFlow.update { it.copy(busy = true) }
                viewModel.viewModelScope.launch(block = SyncFlowCollector(viewModel, snapshot, okMessage, failMessage, null, 10))
            }

            else -> {
                // In this mode the constructor strings swap roles: the first is the failure
                // message and the second is the no-printer message.
                val failMessage = primaryMessage
                val noPrinter = secondaryMessage
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, noPrinter, failMessage, null, 17))
            }
        }
        return Unit
    }
}
