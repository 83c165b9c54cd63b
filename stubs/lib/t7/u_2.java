// kotlin-reflect's annotation container (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package t7;

public class u_2 {
}
