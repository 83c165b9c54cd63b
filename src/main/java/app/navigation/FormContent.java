/*
 * Composable body that shows OpenSessionCard for a settings view model, building two callbacks
 * from the nav controller and caching each in the composer's slot table. The dismiss callback is
 * rebuilt only when the owner changes; the lock action is rebuilt when either the owner or the
 * onLock instance changes.
 */
package app.navigation;

import app.pos.ui2.SettingsViewModel;

import app.ui.components.PosComposables;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import sync.PrintConfigCallback;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Builds OpenSessionCard with a dismiss callback and a wrapped lock action. Both are cached
 * across recompositions.
 */
public final class FormContent implements Function2<Object, Object, Unit> {
    public final SettingsViewModel item;
    public final NavHostController owner;
    public final OpenBrowserRef openBrowser;
    public final Function0 onLock;
    public final Function0 onSwitchCashier;
    public final Function0 onSignOut;
    public final Function1 onNavigate;

    public FormContent(NavHostController owner, SettingsViewModel item, Function0 onLock, Function0 onSwitchCashier,
            Function0 onSignOut, Function1 onNavigate, OpenBrowserRef openBrowser) {
        this.item = item;
        this.owner = owner;
        this.openBrowser = openBrowser;
        this.onLock = onLock;
        this.onSwitchCashier = onSwitchCashier;
        this.onSignOut = onSignOut;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Unit invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each cached value sits in its own replaceable group, and rememberedValue reads slots
            // in call order, so swapping the two blocks would hand each read the other's stored
            // object.
            composer.startReplaceableGroup(5004770);
            NavHostController owner = this.owner;
            boolean changed = composer.changed(owner);
            Object rememberedValue = composer.rememberedValue();
            // getEmpty marks a slot never written, so the first composition always builds the
            // callback even when owner is unchanged.
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                // The owner is compared by equality through changed, so an equal controller keeps
                // the cached PrintConfigCallback.
                rememberedValue = new PrintConfigCallback(owner, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 dismiss = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1633490746);
            boolean changedOwner = composer.changed(owner);
            Function0 action = this.onLock;
            // The non-short-circuit | makes both comparisons run on every pass; changed also
            // records the new owner in its slot, and skipping it would leave the slot layout out
            // of step.
            boolean changedAction = changedOwner | composer.changedInstance(action);
            Object rememberedAction = composer.rememberedValue();
            if (changedAction || rememberedAction == empty) {
                // onLock is wrapped so the owner is dismissed before it runs.
                rememberedAction = new ActionChain(owner, action, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 actionChain = (Function0) rememberedAction;
            composer.endReplaceableGroup();
            Function1 navigateCallback = onNavigate;
            // openBrowser, onSwitchCashier, onSignOut and onNavigate pass through unwrapped.
            PosComposables.OpenSessionCard(item, dismiss, openBrowser, actionChain, onSwitchCashier, onSignOut,
                    navigateCallback, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
