// kotlin-reflect's fragment member scope (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package j7;

public class a_2 {
    public a_2(Object storage, Object owner) {
    }
}
