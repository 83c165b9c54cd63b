// Compose runtime's State (obfuscated), as the decompiled files read their states.
package q0

typealias d2_2 = androidx.compose.runtime.State<Any?>
