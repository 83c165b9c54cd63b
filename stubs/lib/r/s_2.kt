// Compose animation's EnterExitState (obfuscated), as ActionDispatcher mode 10 reads its ordinal.
package r

typealias s_2 = androidx.compose.animation.EnterExitState
