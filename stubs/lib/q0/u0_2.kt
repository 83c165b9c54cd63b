// Compose runtime's MutableState (obfuscated), as the decompiled files hold their states.
package q0

typealias u0_2 = androidx.compose.runtime.MutableState<Any?>
