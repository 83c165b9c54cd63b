package formatting

/** Lines of a plain-text receipt, `columns` characters wide. */
object TextFormatter {
    /** The text centred in the columns; longer text is left as it is. */
    @JvmStatic
    fun center(columns: Int, text: String): String = " ".repeat(((columns - text.length) / 2).coerceAtLeast(0)) + text

    /** The label on the left and the value on the right; when both don't fit, the value goes right-aligned on the next line. */
    @JvmStatic
    fun columnRow(label: String, columns: Int, value: String?): String {
        val right = value.orEmpty()
        val gap = columns - label.length - right.length
        return if (gap >= 1) label + " ".repeat(gap) + right else label + "\n" + right.padStart(columns)
    }
}
