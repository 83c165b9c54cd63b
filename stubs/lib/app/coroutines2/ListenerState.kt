// Compose foundation's LegacyTextFieldState (renamed), as StateChangeListener.kt reads and sets its focus and SelectionUpdateListener.kt its layout, handles and input session. Library internals that no job reaches.
package app.coroutines2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.layout.LayoutResult

class ListenerState {
    val focused: MutableState<Boolean> = mutableStateOf(false)

    fun hasFocus(): Boolean = focused.value

    val cursorHandle: MutableState<Boolean> = mutableStateOf(false)
    val startHandle: MutableState<Boolean> = mutableStateOf(false)
    val endHandle: MutableState<Boolean> = mutableStateOf(false)
    val showToolbar: MutableState<Boolean> = mutableStateOf(false)
    var layoutCoordinates: LayoutResult? = null
    var inputSession: InputSessionLink? = null

    fun layoutHolder(): LayoutHolder? = null

    fun handleState(): Kind = Kind.None
}
