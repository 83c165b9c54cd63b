/*
 * Writes one Compose state from a text field or switch callback, with kind choosing how the input
 * is treated first. Depending on kind, the input is stored as is, stripped of non-digits, accepted
 * only when it is at most eight digits, passed through InputFormat.normalize, or stored as a
 * Boolean. Invoke always returns Unit.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import app.pos.ui.InputFormat

/**
 * The state is typed MutableState<Any?> so that one class can serve both String and Boolean
 * fields. Giving a kind the wrong input type throws ClassCastException at the cast.
 */
class TextInputHandler(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = input as String
            }
            1 -> {
                state.value = input as String
            }
            2 -> {
                // Every non-digit is removed, so 12a3 stores 123 and an all-letter input stores an
                // empty string.
                state.value = (input as String).filter { it.isDigit() }
            }
            3 -> {
                state.value = (input as String).filter { it.isDigit() }
            }
            4 -> {
                state.value = input as String
            }
            5 -> {
                state.value = input as String
            }
            6 -> {
                val text = input as String
                // The whole input is rejected rather than cleaned. Both 123456789, which is nine
                // digits, and 12a leave the previous value in place. An empty string passes the
                // check and clears the field.
                if (text.length <= 8 && text.all { it.isDigit() }) state.value = text
            }
            7 -> {
                state.value = input as String
            }
            8 -> {
                val text = input as String
                if (text.length <= 8 && text.all { it.isDigit() }) state.value = text
            }
            9 -> {
                // The normalization rules belong to InputFormat; this branch only stores the
                // result.
                state.value = InputFormat.normalize(input as String)
            }
            10 -> {
                state.value = input as String
            }
            11 -> {
                state.value = input as String
            }
            12 -> {
                state.value = input as String
            }
            13 -> {
                // The Boolean kinds take a switch or checkbox value, so passing a String here
                // fails the cast.
                state.value = input as Boolean
            }
            14 -> {
                state.value = input as Boolean
            }
            15 -> {
                state.value = input as String
            }
            16 -> {
                state.value = input as String
            }
            17 -> {
                state.value = input as String
            }
            18 -> {
                state.value = (input as String).filter { it.isDigit() }
            }
            19 -> {
                state.value = input as Boolean
            }
            20 -> {
                state.value = input as String
            }
            21 -> {
                state.value = input as String
            }
            22 -> {
                state.value = (input as String).filter { it.isDigit() }
            }
            23 -> {
                state.value = input as String
            }
            24 -> {
                state.value = InputFormat.normalize(input as String)
            }
            25 -> {
                state.value = input as String
            }
            26 -> {
                state.value = input as String
            }
            27 -> {
                state.value = InputFormat.normalize(input as String)
            }
            else -> {
                // Every kind from 28 upward, and every negative kind, normalizes the input the
                // same way kinds 9, 24 and 27 do.
                state.value = InputFormat.normalize(input as String)
            }
        }
        return Unit
    }
}
