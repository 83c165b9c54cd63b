// kotlin-reflect's class lookup (obfuscated), as app/dialog/SwitchLambda.kt uses it: f(module, id, location) finds, g() the found class. Library internals that no job reaches.
package k7;

public final class w {
    public static w f(Object module, Object id, Object location) {
        return new w();
    }

    public Object g() {
        return null;
    }
}
