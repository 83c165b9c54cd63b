// Compose ui's AndroidComposeView (obfuscated), as app/dialog/SwitchLambda.kt uses it: its placement scope and the static key-event dispatch a(view, event). Library internals that no job reaches.
package b2;

import android.view.KeyEvent;

public class x_2 {
    public y1.l0 placementScope;

    public static boolean a(x_2 view, KeyEvent event) {
        return false;
    }
}
