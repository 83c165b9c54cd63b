// Compose ui's software keyboard controller (obfuscated), as app/dialog/SwitchLambda.kt uses it: b() hides the keyboard. Library internals that no job reaches.
package b2;

public class r1_2 implements app.coroutine.t2_2 {
    public void b() {
    }
}
