package app.pos.ui2

import app.coroutine.syncOnStart
import kotlinx.coroutines.flow.update

suspend fun PosViewModel.loginAction(
  username: String,
  password: String,
) {
  val result = sessionRepository.login(username, password)
  result.onSuccess { context ->
    applyContext(context)
  }.onFailure { e ->
    state.update { it.copy(busy = false, error = e.message) }
  }
}

suspend fun PosViewModel.switchUserAction(
  username: String,
  password: String,
) {
  // After switching, the session is reloaded; any failure along the way ends up in the result.
  val result =
    sessionRepository.login(username, password)
      .mapCatching {
        // getOrThrow turns a refresh failure into a failure of result, so onFailure covers both
        // steps.
        sessionRepository.refreshSession().getOrThrow()
      }
  result.onSuccess { context ->
    state.update { it.copy(busy = false) }
    refreshContext(context)
    // Signing out cleared the cached menu: it is synced again here.
    syncOnStart(this)
  }.onFailure { e ->
    state.update {
      // A null message falls back to a fixed text here; loginAction stores null as is.
      it.copy(
        busy = false,
        error = e.message ?: "فشل الدخول",
      )
    }
  }
}
