// Compose ui's FocusRequester.requestFocus under the name request, and the sales state's viewMode under the name mode, as app/coroutines2/LaunchEffect.kt kind 2 calls them.
package app.coroutines2

import androidx.compose.ui.focus.FocusRequester
import app.pos.ui2.PosUiState

internal fun FocusRequester.request() = requestFocus()

internal val PosUiState.mode get() = viewMode
