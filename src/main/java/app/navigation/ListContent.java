/*
 * Composable body with two variants: kind 0 shows ApplyActionRow for a settings view model, and
 * any other kind shows a Button whose click handler is a cached OrderActionLambda built from first
 * and second. Both variants skip drawing when the composer reports nothing changed.
 */
package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.ui.components.PosComposables;

import app.order.ui.OrderActionLambda;

import kotlin.Unit;

import material.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.printer2.PrinterTokens;

/**
 * For kind 0, first is a SettingsViewModel and second a Function1 for ApplyActionRow. For any
 * other kind, first is an Action and second a MutableState, shown as a button.
 */
public final class ListContent implements Function2<Object, Object, Unit> {
    public final int kind;
    /**
     * Cast to SettingsViewModel for kind 0 and to Function0 otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * Cast to Function1 for kind 0 and to MutableState otherwise.
     */
    public final Object second;

    public ListContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PosComposables.ApplyActionRow((SettingsViewModel) first, (Function1) second, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int changedFlags = ((Number) changedValue).intValue();
                    // The cast runs before the skip check, so a wrong type in first fails even on
                    // a pass that would skip.
                    Function0 action = (Function0) first;
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-1633490746);
                        // The cache key is only the action instance; a different MutableState
                        // paired with the same action keeps the previously built lambda and its
                        // old state holder.
                        boolean changed = composer.changedInstance(action);
                        MutableState stateHolder = (MutableState) second;
                        Object rememberedValue = composer.rememberedValue();
                        // The empty sentinel means nothing was cached yet, so the first
                        // composition always builds the lambda.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new OrderActionLambda(15, action, stateHolder);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 actionLambda = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        // The click handler is the cached lambda, and the button content comes
                        // from PrinterTokens.signOutActionToken.
                        ButtonKt.Button(actionLambda, null, false, null, null, null, PrinterTokens.signOutActionToken, composer,
                                805306368);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
