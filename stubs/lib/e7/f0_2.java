// kotlin-reflect's function lookup (obfuscated), as app/dialog/SwitchLambda.kt uses it: j the declaration container (o() its constructors, p(name) its functions by name), k the JVM signature. Library internals that no job reaches.
package e7;

import java.util.Collections;

public class f0_2 {
    public Container j;
    public String k;

    public static class Container {
        public Object o() {
            return Collections.emptyList();
        }

        public Object p(Object name) {
            return Collections.emptyList();
        }
    }
}
