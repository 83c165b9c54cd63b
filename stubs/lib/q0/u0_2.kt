// Compose runtime's MutableState (obfuscated name), as the decompiled code reads and writes its value.
package q0

typealias u0_2 = androidx.compose.runtime.MutableState<Any?>
