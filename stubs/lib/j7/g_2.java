// kotlin-reflect's JvmBuiltIns.Settings (obfuscated), as app/dialog/SwitchLambda.kt uses it: a the module (h.e() its built-ins' any type), b the container computation; g the name and h the class id used. Library internals that no job reaches.
package j7;

import kotlin.jvm.functions.Function1;

public class g_2 {
    public static Object g;
    public static Object h;
    public Module a;
    public Function1<Object, Object> b;

    public static final class Module {
        public Types h;
    }

    public static final class Types {
        public Object e() {
            return null;
        }
    }
}
