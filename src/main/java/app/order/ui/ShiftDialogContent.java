/*
 * Renders parts of a dialog around a single MutableState, with actionId choosing the part.
 * Branches 0, 1 and 3 remember a StateSetter on that state and pass it, together with fixed
 * content, to p2_2.i. Branch 2 reads the state as a count and the default branch reads it as text;
 * each turns its value into a string resource and passes the string to o3_2.b. Every branch skips
 * its body when the low two bits of changedValue equal 2 and the composer is skipping.
 */
package app.order.ui;

import com.landevel.pos.R;

import app.ui.util.PosUtils;

import n0.o3_2;
import n0.p2_2;

import app.printer2.PrinterTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Dialog buttons and texts for sign-out and shift closing, selected by actionId. */
public final class ShiftDialogContent implements Function2<Object, Object, Unit> {
    /**
     * Values 0 to 3 select their own branch. Any other value runs the shift-close text branch.
     */
    public final int actionId;
    /**
     * The stored type depends on actionId. Branches 0, 1 and 3 wrap it in a StateSetter, branch 2
     * reads it as a Number, and the default branch reads it as a String.
     */
    public final MutableState state;

    public ShiftDialogContent(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        switch (actionId) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // The body is skipped only when both conditions hold. Otherwise it runs, even if
                // the composer reports skipping.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group wraps only the remembered callback, so it is closed before
                    // the content call.
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // No keys are compared, so a StateSetter is built only when rememberedValue() returns
                    // Composer.Empty, and later passes reuse it.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // When clicked, StateSetter action 2 sets this state to null.
                        remembered = new StateSetter(this.state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Passes the remembered callback and emptyStateContent with the constant
                    // 805306374. Branches 1 and 3 make the same call with a PrinterTokens value
                    // instead.
                    p2_2.i(onClick, null, false, null, null, null, DialogComposables.emptyStateContent, composer, 805306374);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // When clicked, StateSetter action 20 sets this state to Boolean.FALSE.
                        remembered = new StateSetter(this.state, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    p2_2.i(onClick, null, false, null, null, null, PrinterTokens.cancelOutlinedToken, composer, 805306374);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State pendingState = this.state;
                    String text;
                    // The count is read twice, once for this test and once as the format argument.
                    // For example, 3 selects sign_out_pending formatted with 3, while 0 or a
                    // negative value selects sign_out_confirm.
                    if (((Number) pendingState.getValue()).intValue() > 0) {
                        // Each branch brackets its text lookup with its own group key and endReplaceGroup().
                        // Keep them paired when editing either branch.
                        composer.startReplaceGroup(2083539389);
                        text = PosUtils.stringResourceFormat(R.string.sign_out_pending, new Object[]{((Number) pendingState.getValue()).intValue()}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2083542091);
                        text = PosUtils.stringResource(R.string.sign_out_confirm, composer);
                        composer.endReplaceGroup();
                    }
                    // Only the text and the composer vary in this call. The other arguments are
                    // fixed zeros, nulls and false, ending with 131070.
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Action 21 falls through to StateSetter's default branch, which also
                        // writes Boolean.FALSE.
                        remembered = new StateSetter(this.state, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    p2_2.i(onClick, null, false, null, null, null, PrinterTokens.cancelTextToken, composer, 805306374);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state must hold a String here, or the cast in the parse throws.
                    State amountState = this.state;
                    String text;
                    // shift_close_confirm appears only when toDoubleOrNull returns a non-zero value. A null
                    // result or 0.0 shows shift_close_zero, and -0.0 also compares equal to 0.0.
                    if (StringsKt.toDoubleOrNull((String) amountState.getValue()) != null) {
                        // The text is parsed a second time here. For example, "12.50" gives 12.5
                        // and selects shift_close_confirm, while "0", "0.00" or "abc" all end at
                        // shift_close_zero.
                        Double amount = StringsKt.toDoubleOrNull((String) amountState.getValue());
                        if (amount == null || amount.doubleValue() != 0.0) {
                            composer.startReplaceGroup(-490074744);
                            text = PosUtils.stringResource(R.string.shift_close_confirm, composer);
                            composer.endReplaceGroup();
                        } else {
                            // Both zero-text branches pass the same group key.
                            composer.startReplaceGroup(-490076891);
                            text = PosUtils.stringResource(R.string.shift_close_zero, composer);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Reached when the text does not parse, such as "" or "abc".
                        composer.startReplaceGroup(-490076891);
                        text = PosUtils.stringResource(R.string.shift_close_zero, composer);
                        composer.endReplaceGroup();
                    }
                    // Same fixed argument pattern as the sign-out text, so only the chosen string
                    // differs.
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
