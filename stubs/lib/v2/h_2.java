// Compose ui's IntOffset plus (obfuscated), as app/dialog/SwitchLambda.kt uses it: c adds two packed offsets. Library internals that no job reaches.
package v2;

public final class h_2 {
    private h_2() {
    }

    public static long c(long first, long second) {
        long x = (first >> 32) + (second >> 32);
        long y = (int) first + (int) second;
        return (x << 32) | (y & 0xffffffffL);
    }
}
