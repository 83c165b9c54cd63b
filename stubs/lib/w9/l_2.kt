// Compose ui's Key(nativeKeyCode) factory (obfuscated), as BarcodeKeyHandler builds a key from the platform key code.
package w9

import androidx.compose.ui.input.key.Key

object l_2 {
    @JvmStatic
    fun f(nativeKeyCode: Int): Key = Key(nativeKeyCode)
}
