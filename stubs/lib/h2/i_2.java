// Compose ui's SemanticsConfiguration (obfuscated), as app/dialog/SwitchLambda.kt uses it: f isMergingSemanticsOfDescendants, g isClearingSemantics. Library internals that no job reaches.
package h2;

public final class i_2 {
    public boolean f;
    public boolean g;
}
