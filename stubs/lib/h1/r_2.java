// Compose ui's focus-requester source (obfuscated), as app/dialog/SwitchLambda.kt uses it: y0() its value. Library internals that no job reaches.
package h1;

public class r_2 {
    public Object y0() {
        return null;
    }
}
