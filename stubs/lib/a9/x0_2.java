// kotlin-reflect's TypeSubstitutor (obfuscated), as app/dialog/SwitchLambda.kt uses it: d(type) create. Library internals that no job reaches.
package a9;

public class x0_2 {
    public static x0_2 d(Object type) {
        return new x0_2();
    }
}
