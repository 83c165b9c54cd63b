// kotlin-reflect's container source (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package w7;

public class g_2 {
}
