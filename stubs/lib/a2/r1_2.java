// Compose ui's observer-node owner scope (obfuscated), as app/dialog/SwitchLambda.kt uses it: its observer node e, whose c() gives the callback if one is set. Library internals that no job reaches.
package a2;

import kotlin.jvm.functions.Function1;

public class r1_2 {
    public final Observer e = new Observer();

    public static final class Observer {
        public Function1<Object, Object> callback;

        public Function1<Object, Object> c() {
            return callback;
        }
    }
}
