// Compose ui's layout coordinates over a node coordinator (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package a2;

public final class r0_2 {
    public final s0_2 a;

    public r0_2(s0_2 coordinator) {
        this.a = coordinator;
    }
}
