// Compose foundation's CoreTextField input-session helpers (renamed): restartInput and endInput, as StateChangeListener.kt calls them, and notifyPositionChanged, as SelectionUpdateListener.kt does. Library internals that no job reaches.
package app.coroutines2

import app.textfield.ImeOptions
import app.textfield.OffsetMapping
import app.textfield.TextFieldValue
import app.textfield.TextInputService

object ReceiptRenderer {
    @Suppress("UNUSED_PARAMETER")
    fun restartInput(service: TextInputService, state: ListenerState, value: TextFieldValue, options: ImeOptions, mapping: OffsetMapping) {}

    @Suppress("UNUSED_PARAMETER")
    fun endInput(state: ListenerState) {}

    @Suppress("UNUSED_PARAMETER")
    fun notifyPositionChanged(state: ListenerState, value: TextFieldValue, mapping: OffsetMapping) {}
}
