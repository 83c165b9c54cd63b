// Compose foundation's TextFieldPreparedSelection (renamed), as FunctionDispatcher.kt's selector 2 builds it. Library internals that no job reaches.
package app.selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import app.textfield.TextFieldValue

class EditScope(value: TextFieldValue, val offsetMapping: Any?, val layoutResult: Any?, val state: Any?) {
    val text: AnnotatedString = value.annotatedString
    val selection: TextRange = value.selection
}
