/*
 * Restores a saved session at startup or falls back to LoggedOut, and fills the cashier list
 * either with or without setting the stage.
 */
package app.pos.ui2

import kotlinx.coroutines.flow.update

suspend fun PosViewModel.sessionRestoreAction(): Unit {
  if (!sessionRepository.isLoggedIn()) {
    state.update { it.copy(stage = LaunchStage.LoggedOut) }
    return
  }
  val result = sessionRepository.refreshSession()
  result.onSuccess { context ->
    refreshContext(context)
    val lockEnabled = settings.prefs.getBoolean("pref_locked", false)
    // The screen locks only when both the pref_locked flag and settings.shouldLock() are true.
    if (lockEnabled && settings.shouldLock()) {
      state.update { it.copy(locked = true) }
    }
  }
  if (result.isFailure) {
    state.update { it.copy(stage = LaunchStage.LoggedOut) }
  }
}

suspend fun PosViewModel.loadCashiersWithStage() {
  // A failed lookup counts as an empty list, so the stage becomes EmptyList rather than showing an
  // error.
  val users = sessionRepository.listCashierNames().getOrNull().orEmpty()
  state.update {
    it.copy(
      stage = if (users.isEmpty()) LaunchStage.EmptyList else LaunchStage.LoadedList,
      cashiers = users,
    )
  }
}

suspend fun PosViewModel.loadCashiers() {
  val users = sessionRepository.listCashierNames().getOrNull().orEmpty()
  state.update { it.copy(cashiers = users) }
}
