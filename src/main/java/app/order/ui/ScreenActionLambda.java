package app.order.ui;

import cart.CartComposables;

import com.landevel.pos.domain.repository.DevicePrinter;
import com.landevel.pos.domain.repository.TableOrder;

import app.ui.util.PosUtils;

import java.util.List;

import printers.PrinterComposables;

import app.pos.ui2.PosUiState;
import app.pos.ui2.SalesViewModel;
import app.pos.ui2.SettingsViewModel;

/** Invokes one of several composables with five captured arguments, selected by actionId. */
public final class ScreenActionLambda implements u6.n_2 {
    /**
     * Fixed by the constructor used, 0 to 5. The default branch in invoke serves 5.
     */
    public final int actionId;
    /**
     * The five slots hold different types per actionId. Each constructor must place its arguments
     * where invoke casts them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int flags;

    /**
     * The c1.o_2 argument sits in fifthArg yet reaches TableOrderSection third, ahead of the two
     * u6.a_2 callbacks in thirdArg and fourthArg.
     */
    public ScreenActionLambda(TableOrder firstArg, b6.c_2 secondArg, c1.o_2 fifthArg, u6.a_2 thirdArg, u6.a_2 fourthArg, int flags) {
        this.actionId = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    /**
     * Parameters are named by slot, so ActionSheet receives them in this same order: firstArg,
     * fifthArg, fourthArg, secondArg, thirdArg.
     */
    public ScreenActionLambda(String firstArg, String fifthArg, String fourthArg, b6.c_2 secondArg, u6.a_2 thirdArg, int flags) {
        this.actionId = 1;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    public ScreenActionLambda(SalesViewModel firstArg, PosUiState thirdArg, b6.c_2 secondArg, c1.o_2 fifthArg, u6.k_2 fourthArg, int flags) {
        this.actionId = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    public ScreenActionLambda(String firstArg, u6.k_2 thirdArg, String fourthArg, b6.c_2 secondArg, c1.o_2 fifthArg, int flags) {
        this.actionId = 3;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.flags = flags;
    }

    public ScreenActionLambda(DevicePrinter firstArg, List secondArg, u6.a_2 thirdArg, u6.a_2 fourthArg, u6.a_2 fifthArg, int flags) {
        this.actionId = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flags = flags;
    }

    /**
     * usbDevices goes to fifthArg and btDevices to fourthArg. Because invoke reads fifthArg before
     * fourthArg, PrinterForm gets usbDevices then btDevices, with onSwitchTab last.
     */
    public ScreenActionLambda(SettingsViewModel printerMgr, DevicePrinter draft, List usbDevices, List btDevices, u6.a_2 onSwitchTab, int flags) {
        this.actionId = 5;
        this.firstArg = printerMgr;
        this.secondArg = draft;
        this.fifthArg = usbDevices;
        this.fourthArg = btDevices;
        this.thirdArg = onSwitchTab;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch sets the low bit of flags before passing it to Q.
        switch (actionId) {
            case 0:
                PosUtils.TableOrderSection((TableOrder) this.firstArg, (b6.c_2) this.secondArg, (c1.o_2) this.fifthArg, (u6.a_2) this.thirdArg, (u6.a_2) this.fourthArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
            case 1:
                PosUtils.ActionSheet((String) this.firstArg, (String) this.fifthArg, (String) this.fourthArg, (b6.c_2) this.secondArg, (u6.a_2) this.thirdArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
            case 2:
                CartComposables.KitchenTicketSection((SalesViewModel) this.firstArg, (PosUiState) this.thirdArg, (b6.c_2) this.secondArg, (c1.o_2) this.fifthArg, (u6.k_2) this.fourthArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
            case 3:
                CartComposables.InputField((String) this.firstArg, (u6.k_2) this.thirdArg, (String) this.fourthArg, (b6.c_2) this.secondArg, (c1.o_2) this.fifthArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
            case 4:
                PrinterComposables.PrinterCard((DevicePrinter) this.firstArg, (List) this.secondArg, (u6.a_2) this.thirdArg, (u6.a_2) this.fourthArg, (u6.a_2) this.fifthArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
            default:
                PrinterComposables.PrinterForm((SettingsViewModel) this.firstArg, (DevicePrinter) this.secondArg, (List) this.fifthArg, (List) this.fourthArg, (u6.a_2) this.thirdArg, (q0.p_2) obj, q0.d_2.Q(this.flags | 1));
                break;
        }
        return g6.s_2.a;
    }
}
