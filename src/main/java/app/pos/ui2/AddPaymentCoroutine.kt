package app.pos.ui2

import com.landevel.pos.data.remote.frappeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** A cash movement (in or out) on the open [shift], then the summary reloads. */
internal class AddPaymentCoroutine(
    private val viewModel: ShiftViewModel,
    private val shift: String,
    private val method: String,
    private val amount: Double,
    private val reference: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saleOps.recordCashMovement(shift, method, amount, reference)
            .onSuccess { viewModel.loadContext() }
            .onFailure { t -> viewModel.mutableState.update { it.copy(message = frappeMessage(t)) } }
    }
}
