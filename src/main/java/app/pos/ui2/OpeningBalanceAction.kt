/*
 * Opens a shift for the given amount through sessionRepository. On success, state moves to the
 * Connecting stage with the returned context and busy cleared; on failure, only busy and error
 * change. OpeningBalanceAction wraps this so it can run as a suspend job.
 */
package app.pos.ui2

import kotlinx.coroutines.flow.update

suspend fun PosViewModel.openingBalanceAction(amount: Double) {
  val result = sessionRepository.openShift(amount)
  result.onSuccess { context ->
    state.update {
      it.copy(
        stage = LaunchStage.Connecting,
        busy = false,
        context = context,
      )
    }
  }.onFailure { e ->
    state.update { it.copy(busy = false, error = e.message) }
  }
}

/** The open-shift job, as FunctionDispatcher starts it: [openingBalanceAction] with [amount]. */
class OpeningBalanceAction(
  private val viewModel: PosViewModel,
  private val amount: Double,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.openingBalanceAction(amount)
}
