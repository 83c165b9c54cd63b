/*
 * Holds two strings and, when invoked with a Composer, draws them as one pair. Variant 0 draws
 * them through PosComposables.keyValueRow, and any other variant through keyValueLine.
 */
package app.printer2;

import app.ui.components.PosComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedBits;
import androidx.compose.runtime.Composer;

public final class StringArgLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String firstText;
    public final String secondText;

    @Override // functions.BiFunction
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        switch (this.variant) {
            case 0:
                // Both branches pass the flag value 1 through updateChangedFlags, so the two
                // variants differ only in which composable draws the pair.
                int changedFlags = ChangedBits.updateChangedFlags(1);
                PosComposables.keyValueRow(this.firstText, this.secondText, composer, changedFlags);
                break;
            default:
                int changedFlags2 = ChangedBits.updateChangedFlags(1);
                PosComposables.keyValueLine(this.firstText, this.secondText, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * firstText and secondText keep their order into the draw call, so swapping them changes which
     * string goes first to keyValueRow or keyValueLine.
     */
    public StringArgLambda(int tag, int variant, String firstText, String secondText) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
