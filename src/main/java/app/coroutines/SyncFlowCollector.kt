/*
 * Runs one settings job in a coroutine and writes its outcome into the owning view model's state
 * flow. Success shows [okMessage]; failure shows the throwable's message, or [failMessage] when
 * that message is null.
 */
package app.coroutines

import app.pos.ui2.ReceiptSettingsUiState
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.domain.repository.DevicePrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The settings screens' jobs, by [kind]: 10 saves the receipt settings of the snapshot [arg] (with
 * its pending logo), 12 prints a test page on the printer [arg]; [okMessage] or [failMessage] follows.
 */
class SyncFlowCollector(
    private val viewModel: Any,
    private val arg: Any,
    private val okMessage: String,
    private val failMessage: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is where the work is done; the scope form below only forwards to it.
     */
    suspend operator fun invoke() {
        // Every kind other than 10 takes the test print branch, not only 12.
        if (kind == 10) {
            val vm = viewModel as ReceiptSettingsViewModel
            val snapshot = arg as ReceiptSettingsUiState
            // With no logo pending, an empty name and empty bytes go out, so the repository
            // uploads no logo. On success the returned settings replace the local ones, and the
            // pending logo is cleared so it is not sent again. Both outcomes end busy.
            vm.repository.saveSettings(snapshot.cfg, snapshot.pendingLogoName.orEmpty(), snapshot.pendingLogoBytes ?: ByteArray(0))
                .onSuccess { cfg -> vm.state.update { it.copy(cfg = cfg, pendingLogoName = null, pendingLogoBytes = null, busy = false, message = okMessage) } }
                .onFailure { t -> vm.state.update { it.copy(busy = false, error = t.message ?: failMessage) } }
        } else {
            val vm = viewModel as SettingsViewModel
            // Success clears any earlier error. Failure sets the error and leaves any earlier
            // message in place.
            vm.printerService.printTestPage(arg as DevicePrinter)
                .onSuccess { vm.state.update { it.copy(message = okMessage, error = null) } }
                .onFailure { t -> vm.state.update { it.copy(error = t.message ?: failMessage) } }
        }
    }

    /**
     * The coroutine scope is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()
}
