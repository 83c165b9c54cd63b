// foundation's text field state (obfuscated), as app/dialog/SwitchLambda.kt uses it: b() has focus, c the keyboard controller, u the IME action handler. Library internals that no job reaches.
package app.coroutines2;

import kotlin.jvm.functions.Function1;

public class v0_2 {
    public app.coroutine.t2_2 c;
    public Function1<Object, Object> u;

    public boolean b() {
        return false;
    }
}
