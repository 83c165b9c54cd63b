/*
 * Captures up to five arguments plus a flags value for a later call to one of six composables,
 * with the target set by whichever constructor ran. Each constructor fixes actionId between 0 and
 * 5 and spreads its arguments across the generic slots. invoke casts each slot back to the type
 * its target expects and passes along the Composer it receives. changedValue is never read, so the
 * recomposition flags come only from the captured flags.
 */
package app.order.ui;

import cart.CartComposables;

import com.landevel.pos.domain.repository.DevicePrinter;
import com.landevel.pos.domain.repository.TableOrder;

import app.pos.screen.ProductsPaneKt;
import app.tables.TablesScreenKt;
import app.ui.theme.PosColors;
import app.ui.util.PosUtilsComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import printers.PrinterComposables;

import app.pos.ui2.PosUiState;
import app.pos.ui2.SalesViewModel;
import app.pos.ui2.SettingsViewModel;

/** Invokes one of several composables with five captured arguments, selected by actionId. */
public final class ScreenActionLambda implements Function2<Object, Object, Unit> {
    /**
     * Set only by the constructors, so each value from 0 to 5 pairs with exactly one slot layout.
     */
    public final int actionId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * The caller's changed mask. invoke ORs in 1, so a flags value of 8 reaches updateChangedFlags
     * as 9.
     */
    public final int flags;

    /**
     * The Modifier argument sits in fifthArg yet reaches TableOrderSection third, ahead of the two
     * Function0 callbacks in thirdArg and fourthArg.
     */
    public ScreenActionLambda(TableOrder firstArg, PosColors secondArg, Modifier fifthArg, Function0 thirdArg, Function0 fourthArg, int flags) {
        this.actionId = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    /**
     * For actionId 1, ActionSheet receives firstArg, then fifthArg, then fourthArg. Swapping how
     * the two later Strings are stored here swaps the second and third arguments ActionSheet gets.
     */
    public ScreenActionLambda(String firstArg, String fifthArg, String fourthArg, PosColors secondArg, Function0 thirdArg, int flags) {
        this.actionId = 1;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * For actionId 2, ProductsPane takes the view model, then the PosUiState from thirdArg ahead
     * of the colors in secondArg, then the Modifier and the Function1 callback.
     */
    public ScreenActionLambda(SalesViewModel firstArg, PosUiState thirdArg, PosColors secondArg, Modifier fifthArg, Function1 fourthArg, int flags) {
        this.actionId = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
    }

    /**
     * For actionId 3, InputField takes firstArg, then the Function1 in thirdArg, then the String
     * in fourthArg, then the colors and the Modifier. The slot order and the parameter order
     * differ, so both must change together.
     */
    public ScreenActionLambda(String firstArg, Function1 thirdArg, String fourthArg, PosColors secondArg, Modifier fifthArg, int flags) {
        this.actionId = 3;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.flags = flags;
    }

    /**
     * For actionId 4, the slots are filled in parameter order and PrinterCard reads them in that
     * same order, with three Function0 callbacks in thirdArg through fifthArg.
     */
    public ScreenActionLambda(DevicePrinter firstArg, List secondArg, Function0 thirdArg, Function0 fourthArg, Function0 fifthArg, int flags) {
        this.actionId = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flags = flags;
    }

    /**
     * For actionId 5, usbDevices goes to fifthArg and btDevices to fourthArg. PrinterForm reads
     * fifthArg before fourthArg, so the USB list stays its third argument and the Bluetooth list
     * its fourth.
     */
    public ScreenActionLambda(SettingsViewModel printerMgr, DevicePrinter draft, List usbDevices, List btDevices, Function0 onSwitchTab, int flags) {
        this.actionId = 5;
        this.firstArg = printerMgr;
        this.secondArg = draft;
        this.fifthArg = usbDevices;
        this.fourthArg = btDevices;
        this.thirdArg = onSwitchTab;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        // Every branch sets the low bit of flags before passing it to updateChangedFlags.
        switch (actionId) {
            case 0:
                TablesScreenKt.TableOrderSection((TableOrder) this.firstArg, (PosColors) this.secondArg, (Modifier) this.fifthArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                PosUtilsComposablesKt.ActionSheet((String) this.firstArg, (String) this.fifthArg, (String) this.fourthArg, (PosColors) this.secondArg, (Function0) this.thirdArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                ProductsPaneKt.ProductsPane((SalesViewModel) this.firstArg, (PosUiState) this.thirdArg, (PosColors) this.secondArg, (Modifier) this.fifthArg, (Function1) this.fourthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                CartComposables.InputField((String) this.firstArg, (Function1) this.thirdArg, (String) this.fourthArg, (PosColors) this.secondArg, (Modifier) this.fifthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                PrinterComposables.PrinterCard((DevicePrinter) this.firstArg, (List) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Reached only when actionId is 5, because no constructor sets any value outside 0 to
            // 5.
            default:
                PrinterComposables.PrinterForm((SettingsViewModel) this.firstArg, (DevicePrinter) this.secondArg, (List) this.fifthArg, (List) this.fourthArg, (Function0) this.thirdArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
