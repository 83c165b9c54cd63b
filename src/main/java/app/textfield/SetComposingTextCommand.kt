/*
 * Applies a composing-text edit to an EditingBuffer: the new text replaces the active composition,
 * or the selection if there is none, and becomes the new composition range. The cursor is then
 * placed relative to the inserted text. If newCursorPosition is positive it counts from the
 * cursor, with 1 meaning no shift. If it is zero or negative it counts back from the cursor by the
 * text length plus its magnitude. Equality and hashing use only the plain text and the cursor
 * offset.
 */
package app.textfield

import androidx.compose.ui.text.AnnotatedString

internal class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int
) : EditCommand {
    val annotatedString: AnnotatedString = AnnotatedString(text)

    override fun applyTo(buffer: EditingBuffer) {
        // A composition start of -1 means no composition is active.
        if (buffer.compositionStart != -1) {
            // Saved before replace so the new composition range begins where the old one started.
            val compositionStart = buffer.compositionStart
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, annotatedString.text)
            val compositionEnd = compositionStart + annotatedString.length
            // Empty text sets no composition.
            if (compositionEnd != compositionStart) {
                buffer.setComposition(compositionStart, compositionEnd)
            }
        } else {
            val selectionStart = buffer.selectionStart
            val selectionEnd = buffer.selectionEnd
            buffer.replace(
                selectionStart,
                selectionEnd,
                annotatedString.text
            )
            val compositionEnd = selectionStart + annotatedString.length
            if (compositionEnd != selectionStart) {
                buffer.setComposition(selectionStart, compositionEnd)
            }
        }
        // A collapsed selection supplies the cursor; a non-collapsed one yields -1, which the
        // clamp below handles.
        val cursor = buffer.selectionEnd.let { if (it != buffer.selectionStart) -1 else it }
        // If the cursor is at 5 after inserting "xyz", 1 gives 5, 2 gives 6, 0 gives 2 (the text
        // start) and -1 gives 1.
        val newCursor = (
            if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - annotatedString.length
            }
            ).coerceIn(0, buffer.length)
        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Compares only the text, so spans never affect equality; hashCode below uses the same
        // fields.
        if (annotatedString.text != other.annotatedString.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annotatedString.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${annotatedString.text}', " +
            "newCursorPosition=$newCursorPosition)"
    }
}
