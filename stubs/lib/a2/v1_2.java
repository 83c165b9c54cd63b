// Compose ui's TailModifierNode (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package a2;

public class v1_2 extends c1.n_2 {
}
