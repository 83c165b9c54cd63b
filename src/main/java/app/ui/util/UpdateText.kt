package app.ui.util

import androidx.compose.runtime.MutableState

/** Writes [text] into [state] (OrderActionLambda kind 3). */
fun updateText(state: MutableState<String>, text: String) {
    state.value = text
}
