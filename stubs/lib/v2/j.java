// Compose ui's IntSize (obfuscated), as app/dialog/SwitchLambda.kt uses it: a the packed value; the static a(x, y) compares two packed values. Library internals that no job reaches.
package v2;

public final class j {
    public final long a;

    public j(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
