/*
 * Immutable snapshot of a text field: the text with its spans, a selection and an optional
 * composition range. Both ranges are clamped to the text length when constructed, so an instance
 * never holds an out-of-bounds range. Copy goes back through the constructor and is clamped again.
 */
package app.textfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.constrain

/**
 * Tells Compose that instances never change after construction, so it can skip recomposition when
 * an equal value is passed.
 */
@Immutable
class TextFieldValue constructor(
    annotatedString: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null
) {
    /**
     * Plain-string form; it always starts with no composition.
     */
    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero
    ) : this(
        annotatedString = AnnotatedString(text),
        selection = selection,
        composition = null
    )

    val annotatedString: AnnotatedString = annotatedString

    /**
     * Clamps both ends into 0..length; for "abcde", TextRange(3, 10) becomes TextRange(3, 5).
     */
    val selection: TextRange = selection.constrain(0, annotatedString.text.length)

    /**
     * Null means no composition and stays null; otherwise it is clamped like selection.
     */
    val composition: TextRange? = composition?.constrain(0, annotatedString.text.length)

    fun copy(
        annotatedString: AnnotatedString = this.annotatedString,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ) = TextFieldValue(annotatedString, selection, composition)

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is TextFieldValue) {
            // Compares the whole AnnotatedString, spans included, so equal text with different
            // styling is unequal.
            this.selection == other.selection && this.composition == other.composition &&
                this.annotatedString == other.annotatedString
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + selection.hashCode()
        // A null composition contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val selection = "selection=${this.selection}"
        val composition = "composition=${this.composition}"
        return "TextFieldValue(text='$annotatedString', $selection, $composition)"
    }
}
