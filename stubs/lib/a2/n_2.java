// Compose ui's DelegatingNode (obfuscated), as app/dialog/SwitchLambda.kt uses it: s its first delegate. Library internals that no job reaches.
package a2;

public class n_2 extends c1.n_2 {
    public c1.n_2 s;
}
