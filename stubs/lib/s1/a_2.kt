// Compose ui's Key companion (obfuscated): a is Key.equals, i is Key.Enter, m is Key.NumPadEnter, as BarcodeKeyHandler compares keys.
package s1

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmStatic
    fun a(first: Key, second: Key): Boolean = first == second
    val i: Key = Key.Enter
    val m: Key = Key.NumPadEnter
}
