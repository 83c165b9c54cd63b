// An R8-merged lambda base of unknown origin (obfuscated), as DefaultInstance extends it: only its int constructor. Library internals that no job reaches.
package app.common;

public abstract class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
