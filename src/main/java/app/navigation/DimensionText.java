/*
 * Composable text body that shows a string looked up by resource id for kinds 0, 1 and 2, or the
 * raw number followed by "mm" for any other kind. Every branch first checks the changed flags and
 * skips drawing when the composer reports nothing changed.
 */
package app.navigation;

import app.ui.util.PosUtils;

import kotlin.Unit;

import material.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DimensionText implements Function2<Object, Object, Unit> {
    public final int kind;
    /**
     * Read as a string resource id for kinds 0 to 2 and as a plain number otherwise; for example
     * size 58 with kind 3 renders "58mm".
     */
    public final int size;

    /**
     * The argument order is size then kind, so ClearCatalogContinuation's titleRes lands in size
     * with kind 0.
     */
    public DimensionText(int size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        // Kinds 0, 1 and 2 run identical code; negative kinds and anything above 2 fall to the
        // millimetre branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The string is resolved through the composer, so this lookup happens
                        // during composition and reads size as a resource id.
                        TextKt.Text(PosUtils.stringResource(size, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(PosUtils.stringResource(size, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(PosUtils.stringResource(size, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Shows the value as a millimetre size.
                        TextKt.Text(size + "mm", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
