// kotlin-reflect's FunctionDescriptor (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package k7;

public class t_2 {
}
