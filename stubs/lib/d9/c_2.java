// kotlin-reflect's computed type (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package d9;

public class c_2 {
}
