// Compose ui's LayoutNode (obfuscated), as app/dialog/SwitchLambda.kt uses it: z its node chain (e the head, f the tail). Library internals that no job reaches.
package a2;

public class g0_2 {
    public final Chain z = new Chain();

    public static final class Chain {
        public Object e;
        public Object f;
    }
}
