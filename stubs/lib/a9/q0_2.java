// kotlin-reflect's TypeProjection (obfuscated), as app/dialog/SwitchLambda.kt uses it: c isStarProjection, b its type, a its projection kind. Library internals that no job reaches.
package a9;

public interface q0_2 {
    boolean c();

    y_2 b();

    Object a();
}
