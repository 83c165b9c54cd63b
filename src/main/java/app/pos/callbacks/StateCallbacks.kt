package app.pos.callbacks

import androidx.compose.runtime.MutableState

/** Writes the search field's focus into the screen's search flag (kinds 13 and 14, wide and compact). */
class StateCallbacks(private val state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        state.value = focused
    }
}
