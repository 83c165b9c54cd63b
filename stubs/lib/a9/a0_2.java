// kotlin-reflect's lazy type holder (obfuscated), as app/dialog/SwitchLambda.kt uses it: g its computation. Library internals that no job reaches.
package a9;

public class a0_2 {
    public Object g;
}
