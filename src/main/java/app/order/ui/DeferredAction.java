package app.order.ui;

import app.ui.util.PosUtils;

import components.Headers;

import editors.FormScreens;

import forms.FormData;

import settings.SettingsScreens;

import app.pos.ui2.SettingsViewModel;
import app.pos.ui2.ShiftViewModel;
import app.pos.ui2.TableViewModel;

/** Invokes one of several composables with two captured arguments, selected by actionId. */
public final class DeferredAction implements u6.n_2 {
    /**
     * Selects the branch in invoke. Values 0 to 6 each name a composable, and every other value
     * renders TitleBar.
     */
    public final int actionId;
    /**
     * firstArg and secondArg must hold the types cast for the chosen actionId, or invoke throws
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public DeferredAction(Object firstArg, g6.c_2 secondArg, int changed, int actionId) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Always actionId 3. The String goes into secondArg because case 3 passes secondArg as the
     * String argument of Header.
     */
    public DeferredAction(String secondArg, b6.c_2 firstArg, int changed) {
        this.actionId = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (actionId) {
            case 0:
                PosUtils.SelectionPanel((b6.c_2) this.firstArg, (u6.k_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(1));
                break;
            case 1:
                PosUtils.TablesScreen((TableViewModel) this.firstArg, (u6.k_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(9));
                break;
            case 2:
                b6.g_2.a((b6.d_2) this.firstArg, (y0.b_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(49));
                break;
            case 3:
                Headers.Header((String) this.secondArg, (b6.c_2) this.firstArg, (q0.p_2) obj, q0.d_2.Q(1));
                break;
            case 4:
                FormScreens.FormScreen((FormData) this.firstArg, (u6.k_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(1));
                break;
            case 5:
                SettingsScreens.SettingsScreen((SettingsViewModel) this.firstArg, (u6.k_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(9));
                break;
            case 6:
                SettingsScreens.ShiftScreen((ShiftViewModel) this.firstArg, (u6.a_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(9));
                break;
            default:
                SettingsScreens.TitleBar((String) this.firstArg, (u6.a_2) this.secondArg, (q0.p_2) obj, q0.d_2.Q(1));
                break;
        }
        return g6.s_2.a;
    }
}
