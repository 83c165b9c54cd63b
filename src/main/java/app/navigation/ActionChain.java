package app.navigation;

import config.PrintConfig;

import core.UnitValue;

import functions.Action;

/**
 * Both kinds dismiss the owner first and then run the action, so the action always runs after the
 * dismissal. kind does not change behaviour.
 */
public final class ActionChain implements Action {
    public final int kind;
    public final PrintConfig owner;
    public final Action action;

    public ActionChain(PrintConfig owner, Action action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    owner.dismiss();
                    action.invoke();
                    break;
                }
            default:
                {
                    owner.dismiss();
                    action.invoke();
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
