package app.order.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import app.pos.ui.CartLineComponents;
import app.tables.TablesScreenKt;
import app.ui.theme.PosColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.landevel.pos.domain.model.CartLine;
import com.landevel.pos.domain.repository.Reservation;

import app.pos.ui2.SalesViewModel;
import app.pos.ui2.TablesViewModel;

/** Shows a reservation row or a cart line row, selected by actionId. */
public final class ReservationCartAction implements Function2<Object, Object, Unit> {
    /**
     * 0 shows a Reservation row with a TablesViewModel. Any other value shows a CartLine row with a
     * SalesViewModel.
     */
    public final int actionId;
    /**
     * Must be a Reservation when actionId is 0 and a CartLine otherwise, or the cast in invoke
     * throws.
     */
    public final Object item;
    public final PosColors colors;
    public final ViewModel viewModel;
    public final int flags;

    public ReservationCartAction(Object item, PosColors colors, ViewModel viewModel, int flags, int actionId) {
        this.actionId = actionId;
        this.item = item;
        this.colors = colors;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        switch (actionId) {
            case 0: {
                Reservation reservation = (Reservation) this.item;
                TablesViewModel tableViewModel = (TablesViewModel) this.viewModel;
                Composer composer = (Composer) composerValue;
                // The low bit of flags is always set before the value goes to updateChangedFlags, in both branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TablesScreenKt.ReservationRow(reservation, this.colors, tableViewModel, composer, changed);
                break;
            }
            default: {
                CartLine cartLine = (CartLine) this.item;
                SalesViewModel salesViewModel = (SalesViewModel) this.viewModel;
                Composer composer = (Composer) composerValue;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CartLineComponents.CartLineRowCompiled(cartLine, this.colors, salesViewModel, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
