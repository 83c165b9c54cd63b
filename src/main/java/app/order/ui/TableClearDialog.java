package app.order.ui;

import com.landevel.pos.R;

import app.ui.util.PosUtils;

import n0.o3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the clear-table label as text. */
public final class TableClearDialog implements Function2<Object, Object, Unit> {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final TableClearDialog INSTANCE = new TableClearDialog();

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The text is drawn unless the low two bits of changedValue equal 2 and the composer is skipping, in
        // which case it skips to the group end.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            o3_2.b(PosUtils.stringResource(R.string.tbl_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
