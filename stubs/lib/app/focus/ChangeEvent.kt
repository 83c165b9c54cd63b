// Compose ui's FocusState (renamed), as StateChangeListener.kt reads isFocused. Library internals that no job reaches.
package app.focus

interface ChangeEvent {
    fun isFocused(): Boolean
}
