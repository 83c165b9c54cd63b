// Compose ui's Placeable.PlacementScope (obfuscated), as app/dialog/SwitchLambda.kt uses it: a(scope, placeable) records the placeable's scope; d and f place a placeable at (x, y), f relative to the layout direction, as ActionDispatcher modes 13 and 14 call them. Library internals that no job reaches.
package y1;

public class l0 {
    public static void a(l0 scope, Object placeable) {
    }

    public static void d(l0 scope, Object placeable, int x, int y) {
    }

    public static void f(l0 scope, Object placeable, int x, int y) {
    }
}
