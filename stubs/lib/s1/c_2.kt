// Compose ui's merged static helpers (obfuscated); Q is KeyEvent.type on the platform event (2 key down, 1 key up, 0 other), as BarcodeKeyHandler reads it.
package s1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object c_2 {
    @JvmStatic
    fun Q(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
