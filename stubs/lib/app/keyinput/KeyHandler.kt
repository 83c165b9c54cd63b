// Compose foundation's TextFieldKeyInput (renamed), as FunctionDispatcher.kt's selector 2 reads it. Library internals that no job reaches.
package app.keyinput

import android.view.KeyEvent
import app.textfield.TextFieldValue

/**
 * Here applyCommands ignores its commands; Compose applies them and passes the result to
 * onValueChange.
 */
class KeyHandler(val value: TextFieldValue, val onValueChange: (TextFieldValue) -> Unit) {
    val selectionState = SelectionState()
    val editable: Boolean = false
    val deadKeys = DeadKeys()
    val keyMapping = KeyMapping()
    val offsetMapping: Any? = null
    val layoutState = LayoutState()
    val history: History? = null

    fun applyCommands(commands: List<Any?>) {}

    class SelectionState {
        var cachedPosition: Float? = null
    }

    class DeadKeys {
        var pendingAccent: Int? = null
    }

    class KeyMapping {
        fun map(event: KeyEvent): Int = 0
    }

    class LayoutState {
        fun layoutResult(): Any? = null
    }

    class History {
        var dirty: Boolean = false
    }
}
