// Compose ui's merged static helpers (obfuscated); Q is KeyEvent.type on the platform event (2 key down, 1 key up, 0 other), as BarcodeKeyHandler reads it; g is navigation-compose's LocalOwnersProvider in compiled form, as PosSaleComposables kind 0 (the NavHost content) calls it: a plain declaration of library internals that no job reaches.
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

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(entry: Any?, holder: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
