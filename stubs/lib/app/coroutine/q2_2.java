// Compose ui's scroll observation scope (obfuscated), as app/dialog/SwitchLambda.kt uses it: e the node id, g/h the previous values, i/j the horizontal and vertical ranges (a the value). Library internals that no job reaches.
package app.coroutine;

public class q2_2 {
    public int e;
    public Float g;
    public Float h;
    public Range i;
    public Range j;

    public static final class Range {
        public Object a;
    }
}
