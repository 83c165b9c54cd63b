package app.order.ui;

import app.ui.util.PosUtils;

/** Calls the labeled field composable with its captured arguments. */
public final class DialogContentLambda implements u6.n_2 {
    public final String title;
    public final String subtitle;
    public final b6.c_2 contentHolder;
    public final int flags;
    public final u6.k_2 onDismiss;
    public final int flagsA;
    public final int flagsB;

    public DialogContentLambda(String title, String subtitle, b6.c_2 contentHolder, int flags, u6.k_2 onDismiss, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.contentHolder = contentHolder;
        this.flags = flags;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * obj2 is not read. The value given to Q comes from flagsA instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        // Only flagsA gets its low bit set. flags and flagsB reach LabeledField unchanged, with
        // flagsB as the last argument.
        int changed = q0.d_2.Q(this.flagsA | 1);
        PosUtils.LabeledField(this.title, this.subtitle, this.contentHolder, this.flags, this.onDismiss, composer, changed, this.flagsB);
        return g6.s_2.a;
    }
}
