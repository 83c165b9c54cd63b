// Compose ui's semantics node with adjusted bounds (obfuscated), as app/dialog/SwitchLambda.kt uses it: a its node (c the layout node). Library internals that no job reaches.
package app.coroutine;

public class s2_2 {
    public Node a;

    public static final class Node {
        public Object c;
    }
}
