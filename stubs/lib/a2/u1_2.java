// Compose ui's SemanticsModifierNode (obfuscated), as app/dialog/SwitchLambda.kt uses it: a0 shouldClearDescendantSemantics, c0 shouldMergeDescendantSemantics, x applySemantics. Library internals that no job reaches.
package a2;

public interface u1_2 {
    boolean a0();

    boolean c0();

    void x(h2.i_2 config);
}
