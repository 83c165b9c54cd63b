// Compose ui's KeyEvent.type (renamed, returning the KeyEventType as an Int), as FunctionDispatcher.kt's selector 2 calls it. Library internals that no job reaches.
package app.printer

import android.view.KeyEvent

fun keyActionType(event: KeyEvent): Int = 0
