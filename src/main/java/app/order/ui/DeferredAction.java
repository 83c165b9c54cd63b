/*
 * Wraps a deferred call to one of eight composables as a two-argument function that receives a
 * Composer. A constructor captures two arguments and a branch number. Later, invoke casts the
 * captured arguments to the types that branch's composable takes and calls it with the Composer
 * and a fixed changed-flags constant. The second argument to invoke is never read.
 */
package app.order.ui;

import app.tables.TablesScreenKt;
import app.theme.ThemeMode;
import app.ui.components.PosComposables;
import app.ui.theme.PosColors;
import app.ui.theme.PosThemeTokensKt;
import app.ui.util.PosUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import components.Headers;

import editors.FormScreens;

import forms.FormData;

import settings.SettingsScreens;

import app.pos.ui2.SettingsViewModel;
import app.pos.ui2.ShiftViewModel;
import app.pos.ui2.TablesViewModel;

/** Invokes one of several composables with two captured arguments, selected by actionId. */
public final class DeferredAction implements Function2<Object, Object, Unit> {
    /**
     * Set by the caller of the first constructor, or fixed at 3 by the second. Values 0 to 6 pick
     * their own branch, and any other value, for example 7 or -1, runs the TitleBar branch.
     */
    public final int actionId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The changed parameter is accepted but not stored, so it has no effect on invoke. secondArg
     * is typed as Function here, so this constructor cannot feed case 3, which casts secondArg to
     * String.
     */
    public DeferredAction(Object firstArg, Function secondArg, int changed, int actionId) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * This is the only constructor that can store a String in secondArg, which case 3 requires.
     * Header then receives secondArg first and firstArg second, the same order as the parameters
     * here.
     */
    public DeferredAction(String secondArg, PosColors firstArg, int changed) {
        this.actionId = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        // Each branch casts the slots to its target's parameter types. A mismatch between actionId
        // and the stored values therefore throws ClassCastException at invoke time, not at
        // construction.
        switch (actionId) {
            case 0:
                // The constant passed to updateChangedFlags is fixed for each branch (1, 9 or 49
                // below) and does not depend on changedValue.
                PosUtils.SelectionPanel((PosColors) this.firstArg, (Function1) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                TablesScreenKt.TablesScreen((TablesViewModel) this.firstArg, (Function1) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 2:
                PosThemeTokensKt.PosTheme((ThemeMode) this.firstArg, (Function2) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 3:
                Headers.Header((String) this.secondArg, (PosColors) this.firstArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                FormScreens.FormScreen((FormData) this.firstArg, (Function1) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                PosComposables.ApplyActionRow((SettingsViewModel) this.firstArg, (Function1) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            case 6:
                PosComposables.ShiftSummaryContent((ShiftViewModel) this.firstArg, (Function0) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            default:
                SettingsScreens.TitleBar((String) this.firstArg, (Function0) this.secondArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
