// kotlin-reflect's Annotated (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package a4;

public interface b_2 {
    Object getAnnotations();
}
