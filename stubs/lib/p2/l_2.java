// Compose ui's IME action (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package p2;

public class l_2 {
    public final Object action;

    public l_2(Object action) {
        this.action = action;
    }
}
