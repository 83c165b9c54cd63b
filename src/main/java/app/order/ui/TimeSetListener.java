package app.order.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;
import java.util.Locale;

import androidx.compose.runtime.MutableState;

/** Stores the picked time in "HH:mm" format when the time dialog is confirmed. */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final MutableState state;

    public TimeSetListener(MutableState state) {
        this.state = state;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Locale.US keeps ASCII digits on any device locale. Zero padding turns hour 9, minute 5
        // into "09:05".
        state.setValue(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{hourOfDay, minute}, 2)));
    }
}
