// kotlin-reflect's ReceiverParameterDescriptor (obfuscated), as app/dialog/SwitchLambda.kt uses it: c substitute. Library internals that no job reaches.
package n7;

public class v_2 {
    public v_2 c(a9.x0_2 substitutor) {
        return this;
    }
}
