// Compose ui's key event (obfuscated), as BarcodeKeyHandler takes it.
package s1

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
