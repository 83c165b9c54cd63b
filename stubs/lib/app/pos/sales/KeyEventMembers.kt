// Compose ui's KeyEvent.nativeKeyEvent under its compiled (obfuscated) name `a`, as BarcodeKeyHandler reads it.
package app.pos.sales

import androidx.compose.ui.input.key.KeyEvent

internal val KeyEvent.a: android.view.KeyEvent
    get() = nativeKeyEvent
