// Compose ui's layout scope (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package t;

public class c0_2 {
}
