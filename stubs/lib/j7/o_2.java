// kotlin-reflect's JvmBuiltInsCustomizer (obfuscated), as app/dialog/SwitchLambda.kt uses it: g() its settings. Library internals that no job reaches.
package j7;

public class o_2 {
    public final Object module;
    public final Object storage;
    public final Object initializer;

    public o_2(Object module, Object storage, Object initializer) {
        this.module = module;
        this.storage = storage;
        this.initializer = initializer;
    }

    public g_2 g() {
        return (g_2) initializer;
    }
}
