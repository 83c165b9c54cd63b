// Compose ui-text's CommitTextCommand (renamed): its text and cursor position, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.textfield

import androidx.compose.ui.text.AnnotatedString

interface EditCommandCommit {
    val annotatedString: AnnotatedString
    val newCursorPosition: Int
}
