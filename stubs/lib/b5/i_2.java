// kotlin-reflect's lookup location (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package b5;

public class i_2 {
    public i_2(Object storage, Object module) {
    }
}
