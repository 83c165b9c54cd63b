// Compose runtime's MutableState (obfuscated name), as the channel card casts its remembered input state.
package q0

typealias u0_2 = androidx.compose.runtime.MutableState<Any?>
