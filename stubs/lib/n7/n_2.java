// kotlin-reflect's TypeAliasDescriptor (obfuscated), as app/dialog/SwitchLambda.kt uses it: b source, D0 class descriptor, E0 expanded type, l declared type parameters, i visibility. Library internals that no job reaches.
package n7;

public class n_2 {
    public Object i;

    public Object b() {
        return null;
    }

    public Object D0() {
        return null;
    }

    public Object E0() {
        return null;
    }

    public Object l() {
        return null;
    }
}
