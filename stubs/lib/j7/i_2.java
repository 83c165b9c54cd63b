// kotlin-reflect's JvmBuiltIns (obfuscated), as app/dialog/SwitchLambda.kt uses it: k() its module. Library internals that no job reaches.
package j7;

public class i_2 {
    public Object module;

    public Object k() {
        return module;
    }
}
