package app.navigation;

import config.PrintConfig;

import core.UnitValue;

import functions.Action;

public final class SettingsAction implements Action {
    public final int kind;
    public final PrintConfig owner;

    public SettingsAction(int kind, PrintConfig owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind 0 navigates the owner to the "settings" route, and any other kind dismisses it.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PrintConfig.navigate(owner, "settings");
                break;
            default:
                owner.dismiss();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
