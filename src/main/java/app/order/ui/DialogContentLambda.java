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
    public final String label;
    public final String value;
    public final PosColors colors;
    public final int lines;
    public final Function1 onValueChange;
    public final int flagsA;
    public final int flagsB;

    public DialogContentLambda(String label, String value, PosColors colors, int lines, Function1 onValueChange, int flagsA, int flagsB) {
        this.label = label;
        this.value = value;
        this.colors = colors;
        this.lines = lines;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * changedValue is not read. The value given to updateChangedFlags comes from flagsA instead.
     */
    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Only flagsA gets its low bit set. lines and flagsB reach LabeledField unchanged, with
        // flagsB as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        PosUtilsComposablesKt.LabeledField(this.label, this.value, this.colors, this.lines, this.onValueChange, composer, changed, this.flagsB);
        return Unit.INSTANCE;
    }
}
