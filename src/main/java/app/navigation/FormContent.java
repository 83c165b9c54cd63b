package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.ui.components.PosComposables;

import config.PrintConfig;

import core.UnitValue;

import sync.PrintConfigCallback;

import runtime.ComposeSlot;
import runtime.Composer;
import runtime.ComposerEmpty;

import functions.Action;
import functions.BiFunction;
import functions.Callback1;

/**
 * Builds OpenSessionCard with a dismiss callback and a wrapped first action. Both are cached
 * across recompositions.
 */
public final class FormContent implements BiFunction {
    public final SettingsViewModel item;
    public final PrintConfig owner;
    public final OpenBrowserRef title;
    public final Action first;
    public final Action second;
    public final Action third;
    public final Callback1 fourth;

    public FormContent(PrintConfig owner, SettingsViewModel item, Action first, Action second, Action third,
            Callback1 fourth, OpenBrowserRef title) {
        this.item = item;
        this.owner = owner;
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The PrintConfigCallback is rebuilt only on first composition or when owner changes.
            composer.startReplaceableGroup(5004770);
            PrintConfig owner = this.owner;
            boolean changed = composer.changed(owner);
            Object rememberedValue = composer.rememberedValue();
            // Comparing by identity against this sentinel detects a slot with nothing remembered
            // yet.
            ComposeSlot empty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new PrintConfigCallback(owner, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback1 dismiss = (Callback1) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1633490746);
            boolean changedOwner = composer.changed(owner);
            Action action = this.first;
            // Non-short-circuit | keeps both checks running every pass.
            boolean changedAction = changedOwner | composer.changedInstance(action);
            Object rememberedAction = composer.rememberedValue();
            if (changedAction || rememberedAction == empty) {
                // first is wrapped so the owner is dismissed before it runs.
                rememberedAction = new ActionChain(owner, action, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            Action actionChain = (Action) rememberedAction;
            composer.endGroup(false);
            Callback1 fourthCallback = fourth;
            // title, second, third and fourth pass through unwrapped.
            PosComposables.OpenSessionCard(item, dismiss, title, actionChain, second, third, fourthCallback, composer,
                    8);
        }
        return UnitValue.INSTANCE;
    }
}
