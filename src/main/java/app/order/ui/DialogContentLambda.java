package app.order.ui;

import app.ui.theme.PosColors;
import app.ui.util.PosUtilsComposablesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Calls the labeled field composable with its captured arguments. */
public final class DialogContentLambda implements Function2<Object, Object, Unit> {
    public final String title;
    public final String subtitle;
    public final PosColors colors;
    public final int flags;
    public final Function1 onDismiss;
    public final int flagsA;
    public final int flagsB;

    public DialogContentLambda(String title, String subtitle, PosColors colors, int flags, Function1 onDismiss, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * changedValue is not read. The value given to updateChangedFlags comes from flagsA instead.
     */
    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Only flagsA gets its low bit set. flags and flagsB reach LabeledField unchanged, with
        // flagsB as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        PosUtilsComposablesKt.LabeledField(this.title, this.subtitle, this.colors, this.flags, this.onDismiss, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
