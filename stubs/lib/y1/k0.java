// Compose ui's node kind key (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package y1;

public final class k0 {
    public static final Object a = new Object();

    private k0() {
    }
}
