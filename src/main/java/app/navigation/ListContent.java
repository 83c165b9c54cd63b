package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.ui.components.PosComposables;

import app.order.ui.OrderActionLambda;

import core.UnitValue;

import material.ButtonKt;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableStateHolder;

import functions.Action;
import functions.BiFunction;
import functions.Callback1;

import app.printer2.PrinterTokens;

/**
 * For kind 0, first is a SettingsViewModel and second a Callback1 for ApplyActionRow. For any
 * other kind, first is an Action and second a MutableStateHolder, shown as a button.
 */
public final class ListContent implements BiFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PosComposables.ApplyActionRow((SettingsViewModel) first, (Callback1) second, composer, 8);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    int intValue = ((Number) changedValue).intValue();
                    Action action = (Action) first;
                    // The body is skipped when the low two bits equal 2 and the composer is
                    // skipping. For example, 6 & 3 = 2 skips.
                    if ((intValue & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-1633490746);
                        // Only the action instance is tracked. Replacing the state holder alone
                        // keeps the cached OrderActionLambda.
                        boolean changed = composer.changedInstance(action);
                        MutableStateHolder stateHolder = (MutableStateHolder) second;
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new OrderActionLambda(15, action, stateHolder);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Action actionLambda = (Action) rememberedValue;
                        composer.endGroup(false);
                        ButtonKt.Button(actionLambda, null, false, null, null, null, PrinterTokens.tokenA, composer,
                                805306368);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
