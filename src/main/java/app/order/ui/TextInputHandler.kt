package app.order.ui

import androidx.compose.runtime.MutableState
import app.pos.ui.InputFormat

/**
 * Writes the typed or toggled value into state. The kind picks the rule: plain copy, digit
 * filtering, length-limited rejection, InputFormat.normalize, or a Boolean. The argument must
 * match the kind's type, or the cast throws.
 */
class TextInputHandler(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = o as String
            }
            1 -> {
                state.value = o as String
            }
            2 -> {
                // Non-digits are dropped and the rest is kept. For example, "12a3" is stored as
                // "123". Kinds 3, 18 and 22 behave the same way.
                state.value = (o as String).filter { it.isDigit() }
            }
            3 -> {
                state.value = (o as String).filter { it.isDigit() }
            }
            4 -> {
                state.value = o as String
            }
            5 -> {
                state.value = o as String
            }
            6 -> {
                val v = o as String
                // Unlike the filtering kinds, an invalid edit is rejected whole and the previous
                // value stays. Only up to 8 digits are accepted, so "123456789" and "12a" are both
                // ignored. Kind 8 behaves the same way.
                if (v.length <= 8 && v.all { it.isDigit() }) state.value = v
            }
            7 -> {
                state.value = o as String
            }
            8 -> {
                val v = o as String
                if (v.length <= 8 && v.all { it.isDigit() }) state.value = v
            }
            9 -> {
                state.value = InputFormat.normalize(o as String)
            }
            10 -> {
                state.value = o as String
            }
            11 -> {
                state.value = o as String
            }
            12 -> {
                state.value = o as String
            }
            13 -> {
                state.value = o as Boolean
            }
            14 -> {
                state.value = o as Boolean
            }
            15 -> {
                state.value = o as String
            }
            16 -> {
                state.value = o as String
            }
            17 -> {
                state.value = o as String
            }
            18 -> {
                state.value = (o as String).filter { it.isDigit() }
            }
            19 -> {
                state.value = o as Boolean
            }
            20 -> {
                state.value = o as String
            }
            21 -> {
                state.value = o as String
            }
            22 -> {
                state.value = (o as String).filter { it.isDigit() }
            }
            23 -> {
                state.value = o as String
            }
            24 -> {
                state.value = InputFormat.normalize(o as String)
            }
            25 -> {
                state.value = o as String
            }
            26 -> {
                state.value = o as String
            }
            27 -> {
                state.value = InputFormat.normalize(o as String)
            }
            else -> {
                // Every kind from 27 upward is normalized.
                state.value = InputFormat.normalize(o as String)
            }
        }
        return Unit
    }
}
