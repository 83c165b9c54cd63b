package app.pos.ui

/** Typed text as the sale screen's fields take it: Arabic-Indic and Persian digits become 0-9. */
fun normalizeInput(text: String): String = buildString(text.length) {
    for (c in text) append(if (c in '\u0660'..'\u0669') '0' + (c - '\u0660') else if (c in '\u06F0'..'\u06F9') '0' + (c - '\u06F0') else c)
}
