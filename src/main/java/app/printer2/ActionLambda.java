/*
 * Packs the inputs for one deferred action into a no-argument function. Variants 0 and 1 set a
 * language on a SettingsViewModel and then pass the same string to a callback. Variant 2 builds a
 * ScreenState from a model, a host and a context. Each constructor fills the three shared Object
 * slots with its own types, and invoke casts them back according to the variant.
 */
package app.printer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import callbacks.ScreenHost;
import navigation.ScreenContext;
import screen.ScreenModel;
import screen.ScreenState;
import app.pos.ui2.SettingsViewModel;

public final class ActionLambda implements Function0<Object> {
    public final int variant;
    /**
     * These three slots hold different types per variant, so each branch of invoke casts them back
     * in the order its constructor stored them.
     */
    public final Object argument;
    public final Object handler;
    public final Object owner;

    public ActionLambda(Function1 callback, SettingsViewModel viewModel, String value, int variant) {
        // Only 0 or 1 suits this constructor; any other value reaches the default branch, where
        // the String argument cannot be cast to ScreenModel.
        this.variant = variant;
        this.handler = callback;
        this.owner = viewModel;
        this.argument = value;
    }

    public ActionLambda(ScreenModel model, ScreenHost host, ScreenContext context) {
        this.variant = 2;
        this.argument = model;
        this.handler = host;
        this.owner = context;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 callback = (Function1) this.handler;
                SettingsViewModel viewModel = (SettingsViewModel) this.owner;
                String value = (String) this.argument;
                // The view model receives the value before the callback is called with it.
                viewModel.setLanguage(value);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.handler;
                SettingsViewModel viewModel = (SettingsViewModel) this.owner;
                String value = (String) this.argument;
                viewModel.setLanguage(value);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default:
                return new ScreenState((ScreenModel) this.argument, (ScreenHost) this.handler, (ScreenContext) this.owner);
        }
    }

}
