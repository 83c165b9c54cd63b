/*
 * Navigation callback over a NavHostController: kind 0 navigates to the "settings" route, and any
 * other kind pops the back stack.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0<Unit> {
    public final int kind;
    public final NavHostController owner;

    public SettingsAction(int kind, NavHostController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                // The route must match a destination in the controller's graph, otherwise navigate
                // throws IllegalArgumentException.
                owner.navigate("settings");
                break;
            default:
                owner.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
