// TextFieldValue.text (the plain text of its annotated string), as EditHistory.kt reads it. Library internals that no job reaches.
package app.coroutines2

import app.textfield.TextFieldValue

internal val TextFieldValue.text: String get() = annotatedString.text
