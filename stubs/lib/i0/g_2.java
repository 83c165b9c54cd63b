// kotlin-reflect's built-ins settings initializer (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package i0;

public class g_2 {
    public final Object builtIns;
    public final int kind;

    public g_2(Object builtIns, int kind) {
        this.builtIns = builtIns;
        this.kind = kind;
    }
}
