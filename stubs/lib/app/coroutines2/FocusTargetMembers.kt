// Compose ui's FocusRequester.requestFocus under the name request, as app/coroutines2/LaunchEffect.kt kind 2 calls it.
package app.coroutines2

import androidx.compose.ui.focus.FocusRequester

internal fun FocusRequester.request() = requestFocus()
