package app.order.ui;

import com.landevel.pos.domain.repository.DevicePrinter;
import com.landevel.pos.domain.repository.PrinterConn;
import com.landevel.pos.domain.repository.PrinterRole;

import core.AppMode;

import q0.u0_2;

/** Click callbacks that update a single state value, selected by actionId. */
public final class StateSetter implements u6.a_2 {
    /**
     * Picks the update. Values above 20 fall to the default and set FALSE; ShiftDialogContent uses
     * 21 this way.
     */
    public final int actionId;
    public final u0_2 state;

    public StateSetter(u0_2 state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                // state must hold a non-null Boolean. Unboxing null throws NullPointerException,
                // and cases 8 and 9 have the same rule.
                u0_2 stateHolder = this.state;
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                h6.j0_2.g(this.state, "0");
                break;
            case 4:
                u0_2 stateHolder2 = this.state;
                // state must hold a String here, or the cast throws ClassCastException.
                stateHolder2.setValue(l9.k_2.p0(1, (String) stateHolder2.getValue()));
                break;
            case 5:
                this.state.setValue(AppMode.POS);
                break;
            case 6:
                this.state.setValue(AppMode.POS);
                break;
            case 7:
                this.state.setValue(AppMode.KDS);
                break;
            case 8:
                u0_2 stateHolder3 = this.state;
                stateHolder3.setValue(!((Boolean) stateHolder3.getValue()).booleanValue());
                break;
            case 9:
                u0_2 stateHolder4 = this.state;
                stateHolder4.setValue(!((Boolean) stateHolder4.getValue()).booleanValue());
                break;
            case 10:
                this.state.setValue(null);
                break;
            case 11:
                // Each click builds a new DevicePrinter, so whatever value state held before is
                // replaced rather than edited in place.
                DevicePrinter printer3 = new DevicePrinter(null, null, null, null, null, 0, null, 0, 0, 0, false, null, 4095, null);
                this.state.setValue(printer3);
                break;
            case 12:
                this.state.setValue(PrinterRole.RECEIPT);
                break;
            case 13:
                this.state.setValue(PrinterRole.KITCHEN);
                break;
            case 14:
                this.state.setValue(PrinterConn.NETWORK);
                break;
            case 15:
                this.state.setValue(PrinterConn.BLUETOOTH);
                break;
            case 16:
                this.state.setValue(PrinterConn.USB);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return g6.s_2.a;
    }
}
