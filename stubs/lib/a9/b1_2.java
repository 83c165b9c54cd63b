// kotlin-reflect's substitutable descriptor (obfuscated), as app/dialog/SwitchLambda.kt uses it: z0 substitute. Library internals that no job reaches.
package a9;

public class b1_2 {
    public Object z0(b9.g_2 substitutor) {
        return this;
    }
}
