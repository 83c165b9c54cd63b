// kotlin-reflect's type substitutor (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package b9;

public class g_2 {
}
