package kds

import androidx.compose.runtime.MutableState
import app.pos.ui2.ShiftViewModel

/**
 * The shift screen's close-confirm click (ToolbarContent kind 2): hides the dialog (confirm) and
 * closes the shift with the counted cash (counted, as typed; not a number counts as 0).
 */
class KdsState(
    val shift: ShiftViewModel,
    val confirm: MutableState<Any?>,
    val counted: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        confirm.value = false
        shift.closeShift((counted.value as String).toDoubleOrNull() ?: 0.0)
    }
}
