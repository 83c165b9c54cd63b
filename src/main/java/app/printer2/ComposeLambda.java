/*
 * Captures the arguments of one toggle row and, when invoked with a Composer, draws that row
 * through TypefaceLoader.toggleRow, then returns Unit.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.ChangedBits;
import androidx.compose.runtime.Composer;
import app.font.TypefaceLoader;

public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    @Override // functions.BiFunction
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The low bit is forced on before the update: changedFlags 6 becomes 7, and changedFlags 7
        // stays 7.
        int changed = ChangedBits.updateChangedFlags(this.changedFlags | 1);
        TypefaceLoader.toggleRow(this.title, this.subtitle, this.selected, this.onChange, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ComposeLambda(String title, String subtitle, boolean selected, Function1 onChange, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
