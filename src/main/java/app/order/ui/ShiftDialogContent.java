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
     * Values 0, 1 and 3 draw a button running StateSetter 2, 20 or 21. Value 2 and the default
     * draw confirmation text.
     */
    public final int actionId;
    public final MutableState state;

    public ShiftDialogContent(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        switch (actionId) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(5004770);
                    Object remembered = composer.rememberedValue();
                    // No keys are compared, so a StateSetter is built only when rememberedValue() returns
                    // Composer.Empty, and later passes reuse it.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter(this.state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    p2_2.i(onClick, null, false, null, null, null, DialogComposables.emptyStateContent, composer, 805306374);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(5004770);
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new StateSetter(this.state, 20);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    p2_2.i(onClick2, null, false, null, null, null, PrinterTokens.cancelOutlinedToken, composer2, 805306374);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    State pendingState = this.state;
                    String text;
                    // state must hold a Number. A count above zero, such as 3, becomes the format
                    // argument of sign_out_pending. Zero or a negative count shows
                    // sign_out_confirm.
                    if (((Number) pendingState.getValue()).intValue() > 0) {
                        // Each branch brackets its text lookup with its own group key and endReplaceGroup().
                        // Keep them paired when editing either branch.
                        composer3.startReplaceGroup(2083539389);
                        text = PosUtils.stringResourceFormat(R.string.sign_out_pending, new Object[]{((Number) pendingState.getValue()).intValue()}, composer3);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(2083542091);
                        text = PosUtils.stringResource(R.string.sign_out_confirm, composer3);
                        composer3.endReplaceGroup();
                    }
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(5004770);
                    Object remembered3 = composer4.rememberedValue();
                    if (remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new StateSetter(this.state, 21);
                        composer4.updateRememberedValue(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer4.endReplaceGroup();
                    p2_2.i(onClick3, null, false, null, null, null, PrinterTokens.cancelTextToken, composer4, 805306374);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    State amountState = this.state;
                    String text;
                    // shift_close_confirm appears only when toDoubleOrNull returns a non-zero value. A null
                    // result or 0.0 shows shift_close_zero, and -0.0 also compares equal to 0.0.
                    if (StringsKt.toDoubleOrNull((String) amountState.getValue()) != null) {
                        Double amount = StringsKt.toDoubleOrNull((String) amountState.getValue());
                        if (amount == null || amount.doubleValue() != 0.0) {
                            composer5.startReplaceGroup(-490074744);
                            text = PosUtils.stringResource(R.string.shift_close_confirm, composer5);
                            composer5.endReplaceGroup();
                        } else {
                            // Both zero-text branches pass the same group key.
                            composer5.startReplaceGroup(-490076891);
                            text = PosUtils.stringResource(R.string.shift_close_zero, composer5);
                            composer5.endReplaceGroup();
                        }
                    } else {
                        composer5.startReplaceGroup(-490076891);
                        text = PosUtils.stringResource(R.string.shift_close_zero, composer5);
                        composer5.endReplaceGroup();
                    }
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
