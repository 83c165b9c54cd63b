// Compose ui's AnnotatedString (obfuscated), as app/dialog/SwitchLambda.kt uses it: e its text. Library internals that no job reaches.
package j2;

public class f_2 {
    public String e = "";
}
