package app.order.ui;

import android.content.Context;

import com.landevel.pos.domain.repository.TableOrder;

import app.navigation.ThemePalette;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;

import app.pos.ui2.SettingsViewModel;
import app.pos.ui2.TablesViewModel;
import app.ui.theme.PosColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content for an order button or a surface with the order list, selected by actionId. */
public final class ScreenContent implements Function2<Object, Object, Unit> {
    /**
     * Field names fit only some branches. actionId 0 reads context as a TablesViewModel and name as
     * a TableOrder. Other values read a Context, a String, a SettingsViewModel and a NavHostController.
     */
    public final int actionId;
    public final Object context;
    public final Object name;
    public final Object state;
    public final Object callback;

    public ScreenContent(Object context, Object name, Object state, Object callback, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.name = name;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        switch (actionId) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                TableOrder tableOrder = (TableOrder) this.name;
                TablesViewModel tableViewModel = (TablesViewModel) this.context;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    // The non-short-circuit | makes composer.changed run for both keys on every pass,
                    // even when the first already reports a change.
                    boolean keysChanged = composer.changed(tableViewModel) | composer.changed(tableOrder);
                    MutableState stateHolder = (MutableState) this.state;
                    // Reuse the remembered click callback unless the view model or order changed
                    Object remembered = composer.rememberedValue();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewModelOperation(tableViewModel, tableOrder, stateHolder, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's click comes from the remembered ViewModelOperation (kind 0, clear the table).
                    // Its content wraps callback, which must be a PosColors.
                    n0.p2_2.i(onClick, null, false, null, null, null, RowContentKt.rowContent(new OrderButtonContent((PosColors) this.callback, 0)), composer, 805306368);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    n0.r_2.a(ThemePalette.tone0, null, null, RowContentKt.rowContent(new OrderListContent((Context) this.context, (String) this.name, (SettingsViewModel) this.state, (NavHostController) this.callback)), 0.0F, null, null, composer, 3078, 246);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
