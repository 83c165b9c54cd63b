package app.pos.ui

/**
 * The normalising text filter of the form fields (TextInputHandler kinds 9, 24 and 27 and above):
 * Arabic-Indic and Persian digits typed on an Arabic keyboard become ASCII digits; other
 * characters stay as typed.
 */
object InputFormat {
    fun normalize(text: String): String = buildString(text.length) {
        for (c in text) {
            append(
                when (c) {
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    else -> c
                }
            )
        }
    }
}
