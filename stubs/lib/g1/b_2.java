// Compose ui's focus-changed node (obfuscated), as app/dialog/SwitchLambda.kt uses it: t the callback. Library internals that no job reaches.
package g1;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public Function1<Object, Object> t;
}
