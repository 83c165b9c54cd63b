// kotlin-reflect's ClassConstructorDescriptor (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package n7;

public class i_2 {
}
