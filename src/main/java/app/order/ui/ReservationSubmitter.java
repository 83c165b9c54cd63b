/*
 * Each time it is invoked, reads the current values of six form states, builds a new Reservation
 * from them and hands it to onSubmit. The values are read at call time, so one instance reflects
 * later edits to the form.
 */
package app.order.ui;

import com.landevel.pos.domain.repository.Reservation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Builds a reservation from the form state and passes it to onSubmit. */
public final class ReservationSubmitter implements Function0<Unit> {
    /**
     * Receives the built Reservation as its only argument. Its return value is dropped, and invoke
     * always returns Unit.
     */
    public final Function1 onSubmit;
    public final MutableState nameState;
    public final MutableState guestsState;
    public final MutableState dateState;
    public final MutableState timeState;
    public final MutableState notesState;
    /**
     * Holds text rather than a number. For example, "4" gives a party size of 4, while "" or
     * "four" parses to null.
     */
    public final MutableState partySizeState;

    public ReservationSubmitter(Function1 onSubmit, MutableState nameState, MutableState guestsState,
                                MutableState dateState, MutableState timeState,
                                MutableState notesState, MutableState partySizeState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.guestsState = guestsState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.notesState = notesState;
        this.partySizeState = partySizeState;
    }

    @Override
    public final Unit invoke() {
        // Party size falls back to 2 whenever toIntOrNull returns null for the partySizeState text.
        Integer partySize = StringsKt.toIntOrNull((String) partySizeState.getValue());
        // The first and last arguments are always empty strings, and the eighth is always
        // "Booked". Each of the five text states must hold a String, or the cast throws.
        Reservation reservation = new Reservation(
                "",
                (String) nameState.getValue(),
                (String) guestsState.getValue(),
                (String) dateState.getValue(),
                (String) timeState.getValue(),
                (String) notesState.getValue(),
                partySize != null ? partySize.intValue() : 2,
                "Booked",
                "");
        this.onSubmit.invoke(reservation);
        return Unit.INSTANCE;
    }
}
