package app.order.ui;

import com.landevel.pos.R;

import app.ui.util.PosUtils;

import n0.o3_2;
import n0.p2_2;

import app.printer2.PrinterTokens;

import q0.d2_2;
import q0.u0_2;

/** Dialog buttons and texts for sign-out and shift closing, selected by actionId. */
public final class ShiftDialogContent implements u6.n_2 {
    /**
     * Values 0, 1 and 3 draw a button running StateSetter 2, 20 or 21. Value 2 and the default
     * draw confirmation text.
     */
    public final int actionId;
    public final u0_2 state;

    public ShiftDialogContent(u0_2 state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (actionId) {
            case 0: {
                q0.p_2 composer = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(5004770);
                    Object remembered = composer.K();
                    // No keys are compared, so a StateSetter is built only when K() returns
                    // q0.m_2.a, and later passes reuse it.
                    if (remembered == q0.m_2.a) {
                        remembered = new StateSetter(this.state, 2);
                        composer.e0(remembered);
                    }
                    u6.a_2 onClick = (u6.a_2) remembered;
                    composer.p(false);
                    p2_2.i(onClick, null, false, null, null, null, DialogComposables.emptyStateContent, composer, 805306374);
                }
                return g6.s_2.a;
            }
            case 1: {
                q0.p_2 composer2 = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.U(5004770);
                    Object remembered2 = composer2.K();
                    if (remembered2 == q0.m_2.a) {
                        remembered2 = new StateSetter(this.state, 20);
                        composer2.e0(remembered2);
                    }
                    u6.a_2 onClick2 = (u6.a_2) remembered2;
                    composer2.p(false);
                    p2_2.i(onClick2, null, false, null, null, null, PrinterTokens.dismissContent, composer2, 805306374);
                }
                return g6.s_2.a;
            }
            case 2: {
                q0.p_2 composer3 = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    d2_2 pendingState = this.state;
                    String text;
                    // state must hold a Number. A count above zero, such as 3, becomes the format
                    // argument of sign_out_pending. Zero or a negative count shows
                    // sign_out_confirm.
                    if (((Number) pendingState.getValue()).intValue() > 0) {
                        // Each branch brackets its text lookup with its own U key and p(false).
                        // Keep them paired when editing either branch.
                        composer3.U(2083539389);
                        text = PosUtils.stringResourceFormat(R.string.sign_out_pending, new Object[]{((Number) pendingState.getValue()).intValue()}, composer3);
                        composer3.p(false);
                    } else {
                        composer3.U(2083542091);
                        text = PosUtils.stringResource(R.string.sign_out_confirm, composer3);
                        composer3.p(false);
                    }
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return g6.s_2.a;
            }
            case 3: {
                q0.p_2 composer4 = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    composer4.U(5004770);
                    Object remembered3 = composer4.K();
                    if (remembered3 == q0.m_2.a) {
                        remembered3 = new StateSetter(this.state, 21);
                        composer4.e0(remembered3);
                    }
                    u6.a_2 onClick3 = (u6.a_2) remembered3;
                    composer4.p(false);
                    p2_2.i(onClick3, null, false, null, null, null, PrinterTokens.closeContent, composer4, 805306374);
                }
                return g6.s_2.a;
            }
            default: {
                q0.p_2 composer5 = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    d2_2 amountState = this.state;
                    String text;
                    // shift_close_confirm appears only when Z returns a non-zero value. A null
                    // result or 0.0 shows shift_close_zero, and -0.0 also compares equal to 0.0.
                    if (l9.q_2.Z((String) amountState.getValue()) != null) {
                        Double amount = l9.q_2.Z((String) amountState.getValue());
                        if (amount == null || amount.doubleValue() != 0.0) {
                            composer5.U(-490074744);
                            text = PosUtils.stringResource(R.string.shift_close_confirm, composer5);
                            composer5.p(false);
                        } else {
                            // Both zero-text branches pass the same U key.
                            composer5.U(-490076891);
                            text = PosUtils.stringResource(R.string.shift_close_zero, composer5);
                            composer5.p(false);
                        }
                    } else {
                        composer5.U(-490076891);
                        text = PosUtils.stringResource(R.string.shift_close_zero, composer5);
                        composer5.p(false);
                    }
                    o3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return g6.s_2.a;
            }
        }
    }
}
