/*
 * Performs one fixed write to a captured MutableState each time it is invoked, with actionId
 * choosing the write. Some actions flip a Boolean or clear to null. Others store a constant: a
 * PosTab, a PrinterRole, a PrinterConn, a String or a Boolean. Action 11 stores a new
 * DevicePrinter, and action 4 trims one character from a String. invoke always returns
 * Unit.INSTANCE.
 */
package app.order.ui;

import com.landevel.pos.domain.repository.DevicePrinter;
import com.landevel.pos.domain.repository.PrinterConn;
import com.landevel.pos.domain.repository.PrinterRole;

import app.navigation.PosTab;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** Click callbacks that update a single state value, selected by actionId. */
public final class StateSetter implements Function0<Object> {
    /**
     * Values 21 and above, and any negative value, fall through to the default write of
     * Boolean.FALSE.
     */
    public final int actionId;
    /**
     * The state's type must match the action: Boolean for 0, 8 and 9, and String for 3 and 4. For
     * the other actions it must accept the constant being written.
     */
    public final MutableState state;

    public StateSetter(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                MutableState stateHolder = this.state;
                // Reads the value before writing it back, so a null or non-Boolean value here
                // throws during the cast or unboxing. Actions 8 and 9 behave the same way.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                break;
            case 1:
                // Actions 1, 2 and 10 all clear the state to null.
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                // Writes the text "0" rather than an empty string.
                this.state.setValue("0");
                break;
            case 4:
                MutableState stateHolder2 = this.state;
                // Drops the last character, so "120" becomes "12". An empty string stays empty,
                // because dropLast returns "" when fewer characters remain than are dropped.
                stateHolder2.setValue(StringsKt.dropLast((String) stateHolder2.getValue(), 1));
                break;
            case 5:
                // Actions 5 and 6 both select PosTab.POS, and action 7 selects KDS.
                this.state.setValue(PosTab.POS);
                break;
            case 6:
                this.state.setValue(PosTab.POS);
                break;
            case 7:
                this.state.setValue(PosTab.KDS);
                break;
            case 8:
                MutableState stateHolder3 = this.state;
                stateHolder3.setValue(!((Boolean) stateHolder3.getValue()).booleanValue());
                break;
            case 9:
                MutableState stateHolder4 = this.state;
                stateHolder4.setValue(!((Boolean) stateHolder4.getValue()).booleanValue());
                break;
            case 10:
                this.state.setValue(null);
                break;
            case 11:
                // Stores a freshly constructed DevicePrinter on every call, so nothing from a
                // previously stored instance is carried over.
                DevicePrinter newPrinter = new DevicePrinter();
                this.state.setValue(newPrinter);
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
                // Actions 17, 18 and 20, and the default, all write Boolean.FALSE. Action 19 is
                // the only one that writes TRUE.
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
        return Unit.INSTANCE;
    }
}
