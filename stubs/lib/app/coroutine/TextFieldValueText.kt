// TextFieldValue.annotatedString, which FunctionDispatcher.kt's selector 2 reads under the name text (as TextFieldPreparedSelection does). Library internals that no job reaches.
package app.coroutine

import androidx.compose.ui.text.AnnotatedString
import app.textfield.TextFieldValue

internal val TextFieldValue.text: AnnotatedString get() = annotatedString
