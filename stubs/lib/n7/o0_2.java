// kotlin-reflect's TypeAliasConstructorDescriptorImpl (obfuscated), as app/dialog/SwitchLambda.kt uses it: H storage, I the type alias, k the return type, p0 its value parameters. Library internals that no job reaches.
package n7;

public class o0_2 extends u_2 {
    public Object H;
    public n_2 I;
    public Object k;

    public o0_2(Object storage, n_2 typeAlias, Object constructor, Object original, Object annotations, Object kind, Object source) {
        this.H = storage;
        this.I = typeAlias;
    }

    public Object p0() {
        return null;
    }
}
