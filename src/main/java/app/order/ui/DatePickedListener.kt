package app.order.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import java.util.Locale

/** Stores the picked date as "yyyy-MM-dd" (PickerFunction kind 0); the month comes zero-based. */
class DatePickedListener(private val state: MutableState<String>) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        state.value = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
    }
}
