// Compose ui's Placeable.PlacementScope (obfuscated), as app/dialog/SwitchLambda.kt uses it: a(scope, placeable) records the placeable's scope. Library internals that no job reaches.
package y1;

public class l0 {
    public static void a(l0 scope, Object placeable) {
    }
}
