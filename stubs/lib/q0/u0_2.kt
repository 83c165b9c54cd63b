// Compose runtime's MutableState (obfuscated name), as the decompiled form actions (ConnectPrinterAction) hold their field states.
package q0

typealias u0_2 = androidx.compose.runtime.MutableState<Any?>
