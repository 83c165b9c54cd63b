package app.order.ui;

import com.landevel.pos.R;

import app.ui.util.PosUtils;

import n0.o3_2;

/** Shows the clear-table label as text. */
public final class TableClearDialog implements u6.n_2 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final TableClearDialog INSTANCE = new TableClearDialog();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        // The text is drawn unless the low two bits of obj2 equal 2 and composer.B() is true, in
        // which case only P() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            o3_2.b(PosUtils.stringResource(R.string.tbl_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return g6.s_2.a;
    }
}
