package app.pos.sales

import androidx.compose.ui.focus.FocusState
import app.pos.ui.normalizeInput

/**
 * Kind 0 expects a FocusState value and any other kind a String. The callback gets the converted value,
 * never the raw input.
 */
internal class ResultForwarder(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val focused = (value as FocusState).isFocused; callback(focused) }
            else -> { val cleaned = normalizeInput(value as String); callback(cleaned) }
        }
    }
}
