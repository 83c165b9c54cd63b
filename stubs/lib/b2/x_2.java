// Compose ui's AndroidComposeView (obfuscated), as app/dialog/SwitchLambda.kt uses it: its placement scope and the static key-event dispatch a(view, event); its drag-and-drop manager, as ActionDispatcher mode 5 reads it. Library internals that no job reaches.
package b2;

import android.view.KeyEvent;

public class x_2 {
    public y1.l0 placementScope;
    public Object dragAndDropManager;

    public static boolean a(x_2 view, KeyEvent event) {
        return false;
    }
}
