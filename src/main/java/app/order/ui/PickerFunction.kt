/*
 * Opens a platform date picker for kind 0, or a 24-hour time picker for any other kind. Both
 * dialogs start at the moment of the call, since each invoke builds a fresh Calendar. The chosen
 * value goes to a listener built around the shared text state.
 */
package app.order.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.Calendar

class PickerFunction(val context: Context, val state: MutableState<String>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cal = Calendar.getInstance()
                // Calendar months are zero-based, which matches what DatePickerDialog expects, so
                // the month is passed through unchanged. DatePickedListener decides how the picked
                // date reaches state.
                DatePickerDialog(context, DatePickedListener(state), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).apply {
                    // This prevents the user from selecting any day before "right now".
                    datePicker.minDate = cal.timeInMillis - 60000
                }.show()
            }
            else -> {
                val cal = Calendar.getInstance()
                // The final true selects 24-hour mode. State is handed to TimeSetListener, which
                // receives the chosen hour and minute.
                TimePickerDialog(context, TimeSetListener(state), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show()
            }
        }
        return Unit
    }
}
