package app.printer2;

import core.UnitValue;
import functions.BiFunction;
import functions.Callback1;
import runtime.ChangedBits;
import runtime.Composer;
import app.font.TypefaceLoader;

/**
 * Draws toggleRow with the captured arguments. defaultFlags is passed through unchanged.
 */
public final class ComposeLambda implements BiFunction {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Callback1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    @Override // functions.BiFunction
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit is always set before the call. A changedFlags of 6 becomes 7, and 7 stays
        // 7.
        int that = ChangedBits.updateChangedFlags(this.changedFlags | 1);
        TypefaceLoader.toggleRow(this.title, this.subtitle, this.selected, this.onChange, composer, that, this.defaultFlags);
        return UnitValue.INSTANCE;
    }

    public ComposeLambda(String title, String subtitle, boolean selected, Callback1 onChange, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
