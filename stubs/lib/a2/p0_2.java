// Compose ui's measure pass delegate (obfuscated), as app/dialog/SwitchLambda.kt uses it: a() its placeable, a_3 its layout node. Library internals that no job reaches.
package a2;

public class p0_2 {
    public Object a_3;
    public s0_2 placeable;

    public s0_2 a() {
        return placeable;
    }
}
