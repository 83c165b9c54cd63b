// Compose ui's FocusRequester (renamed), as app/coroutines2/LaunchEffect.kt kind 2 requests focus.
package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
