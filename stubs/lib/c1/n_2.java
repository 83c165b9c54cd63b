// Compose ui's Modifier.Node (obfuscated), as app/dialog/SwitchLambda.kt uses it: g its kind set, h the aggregate of its children, i the child, j_2 the next delegate. Library internals that no job reaches.
package c1;

public class n_2 {
    public int g;
    public int h;
    public n_2 i;
    public n_2 j_2;
}
