// Compose ui's SoftwareKeyboardController (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.coroutine;

public interface t2_2 {
}
