package app.pos.sales

import app.pos.ui.normalizeInput
import h1.q_2

/**
 * Kind 0 expects a q_2 value and any other kind a String. The callback gets the converted value,
 * never the raw input.
 */
internal class ResultForwarder(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val focused = (value as q_2).a(); callback(focused) }
            else -> { val cleaned = normalizeInput(value as String); callback(cleaned) }
        }
    }
}
