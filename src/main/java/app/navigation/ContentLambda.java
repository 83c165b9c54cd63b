/*
 * Two-variant composable body: kind 0 renders the print view through PrintUtils.print from a
 * PrintContextHolder, and kind 1 renders OpenSessionCard from a SettingsViewModel. Each
 * constructor fixes the kind together with the runtime types of context and fifth, and invoke
 * casts them back by kind while passing the other callbacks straight through.
 */
package app.navigation;

import app.codec.PrintUtils;

import app.pos.ui2.PrintContextHolder;
import app.pos.ui2.SettingsViewModel;

import app.ui.components.PosComposables;

import kotlin.Function;
import kotlin.Unit;

import runtime.ChangedBits;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function2<Object, Object, Object> {
    // Selects which content this lambda renders.
    public final int kind;
    /**
     * Holds a PrintContextHolder for kind 0 or a SettingsViewModel for kind 1; invoke casts it
     * unchecked, so a mismatch throws ClassCastException.
     */
    public final Object context;
    public final Function1 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    /**
     * Typed as Function because it holds a Function0 for kind 0 and an OpenBrowserRef for kind 1.
     */
    public final Function fifth;
    public final Function1 last;

    public ContentLambda(PrintContextHolder context, Function1 first, Function0 second, Function0 third, Function0 fourth,
            Function0 fifth, Function1 last, int kind) {
        // This constructor sets kind 0 whatever kind is passed, so invoke always takes the print
        // branch.
        this.kind = 0;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.last = last;
    }

    /**
     * The OpenBrowserRef arrives third in the argument list but is stored in fifth, and
     * OpenSessionCard receives it right after first.
     */
    public ContentLambda(SettingsViewModel context, Function1 first, OpenBrowserRef fifth, Function0 second, Function0 third,
            Function0 fourth, Function1 last, int kind) {
        // This constructor sets kind 1 whatever kind is passed, so invoke falls to the default
        // branch.
        this.kind = 1;
        this.context = context;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.last = last;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    PrintContextHolder printContext = (PrintContextHolder) context;
                    Function0 fifthAction = (Function0) fifth;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // The incoming changed value is only cast and null-checked above; the flags
                    // handed on are recomputed from 9 through ChangedBits instead of being
                    // forwarded.
                    int changedBits = ChangedBits.changedBitsFor(9);
                    PrintUtils.print(printContext, first, second, third, fourth, fifthAction, last, composer,
                            changedBits);
                    break;
                }
            default:
                {
                    SettingsViewModel settings = (SettingsViewModel) context;
                    OpenBrowserRef openBrowser = (OpenBrowserRef) fifth;
                    Composer composer = (Composer) composerValue;
                    ((Integer) changedValue).getClass();
                    // As in the print branch, the forwarded flags come from ChangedBits rather
                    // than from changedValue.
                    int changedBits = ChangedBits.changedBitsFor(9);
                    PosComposables.OpenSessionCard(settings, first, openBrowser, second, third, fourth, last,
                            composer, changedBits);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
