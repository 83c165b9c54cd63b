// kotlin-reflect's lazy supertype holder (obfuscated), as app/dialog/SwitchLambda.kt uses it: e the lazy list. Library internals that no job reaches.
package b9;

public class k_2 {
    public Object e;
}
