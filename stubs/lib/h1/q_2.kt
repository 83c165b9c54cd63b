// Compose ui's FocusState (obfuscated name), as ResultForwarder.kt's kind 0 reads it.
package h1

typealias q_2 = androidx.compose.ui.focus.FocusState
