// Compose ui's requireOwner (obfuscated), as app/dialog/SwitchLambda.kt uses it: the owner of a layout node, none in this build. Library internals that no job reaches.
package a2;

public final class j0_2 {
    private j0_2() {
    }

    public static Object a(Object layoutNode) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
