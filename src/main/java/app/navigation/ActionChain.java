/*
 * Wraps a navigation controller and an action into a no-argument callback that pops the
 * controller's back stack and then runs the action, returning Unit.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionChain implements Function0<Unit> {
    public final int kind;
    public final NavHostController owner;
    public final Function0<Unit> action;

    public ActionChain(NavHostController owner, Function0<Unit> action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        // Both branches run the same steps, so kind 0 and any other kind behave alike; the pop
        // always comes before the action.
        switch (kind) {
            case 0:
                {
                    owner.popBackStack();
                    action.invoke();
                    break;
                }
            default:
                {
                    owner.popBackStack();
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
