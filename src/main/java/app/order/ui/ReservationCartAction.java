package app.order.ui;

import androidx.lifecycle.u0_2;

import cart.CartComposables;

import com.landevel.pos.domain.model.CartLine;
import com.landevel.pos.domain.repository.Reservation;

import app.ui.util.PosUtils;

import app.pos.ui2.SalesViewModel;
import app.pos.ui2.TableViewModel;

/** Shows a reservation row or a cart line row, selected by actionId. */
public final class ReservationCartAction implements u6.n_2 {
    /**
     * 0 shows a Reservation row with a TableViewModel. Any other value shows a CartLine row with a
     * SalesViewModel.
     */
    public final int actionId;
    /**
     * Must be a Reservation when actionId is 0 and a CartLine otherwise, or the cast in invoke
     * throws.
     */
    public final Object item;
    public final b6.c_2 cartLineHolder;
    public final u0_2 reservationState;
    public final int flags;

    public ReservationCartAction(Object item, b6.c_2 cartLineHolder, u0_2 reservationState, int flags, int actionId) {
        this.actionId = actionId;
        this.item = item;
        this.cartLineHolder = cartLineHolder;
        this.reservationState = reservationState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (actionId) {
            case 0: {
                Reservation reservation = (Reservation) this.item;
                TableViewModel tableViewModel = (TableViewModel) this.reservationState;
                q0.p_2 composer = (q0.p_2) obj;
                // The low bit of flags is always set before the value goes to Q, in both branches.
                int changed = q0.d_2.Q(this.flags | 1);
                PosUtils.ReservationRow(reservation, this.cartLineHolder, tableViewModel, composer, changed);
                break;
            }
            default: {
                CartLine cartLine = (CartLine) this.item;
                SalesViewModel salesViewModel = (SalesViewModel) this.reservationState;
                q0.p_2 composer = (q0.p_2) obj;
                int changed = q0.d_2.Q(this.flags | 1);
                CartComposables.CartLineRow(cartLine, this.cartLineHolder, salesViewModel, composer, changed);
                break;
            }
        }
        return g6.s_2.a;
    }
}
