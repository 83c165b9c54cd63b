// kotlin-reflect's annotated element (obfuscated), as app/dialog/SwitchLambda.kt uses it: its annotations. Library internals that no job reaches.
package k7;

public class g_2 {
    public Object annotations;
}
