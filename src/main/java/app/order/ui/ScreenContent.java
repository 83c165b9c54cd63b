package app.order.ui;

import android.content.Context;

import com.landevel.pos.domain.repository.TableOrder;

import app.navigation.ThemePalette;

import q0.u0_2;

import app.pos.ui2.SettingsViewModel;
import app.pos.ui2.TableViewModel;

/** Composable content for an order button or a surface with the order list, selected by actionId. */
public final class ScreenContent implements u6.n_2 {
    /**
     * Field names fit only some branches. actionId 0 reads context as a TableViewModel and name as
     * a TableOrder. Other values read a Context, a String, a SettingsViewModel and an e4.a0_2.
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
    public final Object invoke(Object obj, Object obj2) {
        switch (actionId) {
            case 0: {
                q0.p_2 composer = (q0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                TableOrder tableOrder = (TableOrder) this.name;
                TableViewModel tableViewModel = (TableViewModel) this.context;
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1746271574);
                    // The non-short-circuit | makes composer.h run for both keys on every pass,
                    // even when the first already reports a change.
                    boolean keysChanged = composer.h(tableViewModel) | composer.h(tableOrder);
                    u0_2 stateHolder = (u0_2) this.state;
                    // Reuse the remembered click callback unless the view model or order changed
                    Object remembered = composer.K();
                    if (keysChanged || remembered == q0.m_2.a) {
                        remembered = new OrderButtonAction(tableViewModel, tableOrder, stateHolder, 0);
                        composer.e0(remembered);
                    }
                    u6.a_2 onClick = (u6.a_2) remembered;
                    composer.p(false);
                    // The button's click comes from the remembered OrderButtonAction. Its content
                    // wraps callback, which must be a b6.c_2.
                    n0.p2_2.i(onClick, null, false, null, null, null, y0.g_2.b(954514304, new OrderButtonContent((b6.c_2) this.callback, 0), composer), composer, 805306368);
                }
                return g6.s_2.a;
            }
            default: {
                q0.p_2 composer2 = (q0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    n0.r_2.a(ThemePalette.tone0, null, null, y0.g_2.b(1636882686, new OrderListContent((Context) this.context, (String) this.name, (SettingsViewModel) this.state, (e4.a0_2) this.callback), composer2), 0.0F, null, null, composer2, 3078, 246);
                }
                return g6.s_2.a;
            }
        }
    }
}
