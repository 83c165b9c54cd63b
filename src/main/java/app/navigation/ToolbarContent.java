/*
 * Three-variant composable body over a view model. Kind 0 draws a NavigationBar whose items come
 * from ChannelOrderScreens, kind 1 shows the shift summary with a cached callback that pops the
 * nav controller and then runs an action, and kind 2 shows a button whose click runs a cached
 * KdsState. The first constructor accepts any kind and relies on the casts in invoke, while the
 * second constructor fixes kind 2 with two MutableStates. Every branch skips drawing when the
 * composer reports nothing changed.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;

import app.pos.ui2.SaleOpsViewModel;
import app.pos.ui2.ShiftViewModel;
import app.pos.ui2.TablesViewModel;

import app.ui.components.PosComposables;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import material.ButtonKt;
import material.NavigationBarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kds.KdsState;
import app.printer2.PrinterTokens;

public final class ToolbarContent implements Function2<Object, Object, Unit> {
    public final int kind;
    /**
     * Cast to TablesViewModel for kind 0 and to ShiftViewModel for kinds 1 and 2.
     */
    public final ViewModel item;
    /**
     * Holds a SaleOpsViewModel for kind 0, a NavHostController for kind 1 and a MutableState for
     * kind 2.
     */
    public final Object data;
    /**
     * Holds a MutableState for kind 0, a Function0 for kind 1 and a MutableState for kind 2.
     */
    public final Object extra;

    /**
     * Casts in invoke fix the types. kind 0 needs a TablesViewModel item, SaleOpsViewModel data and
     * MutableState extra. kind 1 needs a ShiftViewModel, NavHostController data and Action extra.
     */
    public ToolbarContent(ViewModel item, Object data, Object extra, int kind) {
        this.kind = kind;
        this.item = item;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Parameters come in the order item, extra, data, so the first MutableState argument is stored
     * in extra and the second in data; KdsState later receives them in that same extra-then-data
     * order.
     */
    public ToolbarContent(ShiftViewModel item, MutableState extra, MutableState data) {
        this.kind = 2;
        this.item = item;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        // Any kind other than 0 or 1, including values passed to the first constructor, falls to
        // the KdsState button.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The three casts run only when drawing, so mismatched constructor
                        // arguments for kind 0 throw ClassCastException at that point; a new
                        // ChannelOrderScreens is allocated on each drawing pass.
                        NavigationBarKt.NavigationBar(null, 0L, 0L, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-2936106, true,
                                        new ChannelOrderScreens((TablesViewModel) item, (SaleOpsViewModel) data,
                                                (MutableState) extra, 0),
                                        composer, 0),
                                composer, 196608);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    int changedFlags = ((Number) changedValue).intValue();
                    // These casts run before the skip check, so a type mismatch fails even on a
                    // pass that would skip.
                    Function0 extraAction = (Function0) this.extra;
                    NavHostController navController = (NavHostController) data;
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ShiftViewModel shiftViewModel = (ShiftViewModel) item;
                        composer.startReplaceableGroup(-1633490746);
                        // The non-short-circuit | evaluates both checks on every pass, so each
                        // records its value in the slot table; navController is compared by
                        // equality and extraAction by instance.
                        boolean changed = composer.changed(navController) | composer.changedInstance(extraAction);
                        Object rememberedValue = composer.rememberedValue();
                        // The ActionChain is rebuilt only on first composition or when navController or
                        // the action changes. Otherwise the cached one is reused.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // ActionChain kind 1 pops navController's back stack and then runs
                            // extraAction.
                            rememberedValue = new ActionChain(navController, extraAction, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        PosComposables.ShiftSummaryContent(shiftViewModel, action, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changedFlags = ((Number) changedValue).intValue();
                    ShiftViewModel shiftViewModel = (ShiftViewModel) item;
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-1746271574);
                        // The cache key is only shiftViewModel; new MutableState objects paired
                        // with the same view model keep the previously built KdsState and its old
                        // states.
                        boolean changed = composer.changed(shiftViewModel);
                        MutableState extraState = (MutableState) this.extra;
                        MutableState dataState = (MutableState) data;
                        Object rememberedValue = composer.rememberedValue();
                        // The empty sentinel means nothing was cached yet, so the first
                        // composition always builds the KdsState.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new KdsState(shiftViewModel, extraState, dataState, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        // The click handler is the cached KdsState, and the button content comes
                        // from PrinterTokens.shiftCloseActionToken.
                        ButtonKt.Button(action, null, false, null, null, null, PrinterTokens.shiftCloseActionToken, composer,
                                805306368);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
