package app.order.ui;

import com.landevel.pos.domain.repository.Reservation;

import q0.u0_2;

/** Builds a reservation from the form state and passes it to onSubmit. */
public final class ReservationSubmitter implements u6.a_2 {
    public final u6.k_2 onSubmit;
    public final u0_2 nameState;
    public final u0_2 guestsState;
    public final u0_2 dateState;
    public final u0_2 timeState;
    public final u0_2 notesState;
    public final u0_2 partySizeState;

    public ReservationSubmitter(u6.k_2 onSubmit, u0_2 nameState, u0_2 guestsState,
                                u0_2 dateState, u0_2 timeState,
                                u0_2 notesState, u0_2 partySizeState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.guestsState = guestsState;
        this.dateState = dateState;
        this.timeState = timeState;
        this.notesState = notesState;
        this.partySizeState = partySizeState;
    }

    @Override
    public final Object invoke() {
        // Party size falls back to 2 whenever k0 returns null for the partySizeState text.
        Integer intOrNull = l9.r_2.k0((String) partySizeState.getValue());
        // Form values are read at click time. Every state must hold a String or null, or the cast
        // throws ClassCastException.
        Reservation reservation = new Reservation(
                "",
                (String) nameState.getValue(),
                (String) guestsState.getValue(),
                (String) dateState.getValue(),
                (String) timeState.getValue(),
                (String) notesState.getValue(),
                intOrNull != null ? intOrNull.intValue() : 2,
                "Booked",
                "");
        this.onSubmit.invoke(reservation);
        return g6.s_2.a;
    }
}
