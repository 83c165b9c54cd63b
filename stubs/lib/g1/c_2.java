// Compose ui's focus state (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package g1;

public class c_2 {
}
