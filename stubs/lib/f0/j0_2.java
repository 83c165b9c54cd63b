// foundation's text selection Handle (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package f0;

public enum j0_2 {
    Cursor, SelectionStart, SelectionEnd
}
