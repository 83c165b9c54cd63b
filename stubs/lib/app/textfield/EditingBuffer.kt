// Compose ui-text's EditingBuffer (its members are internal to the library), as SetComposingTextCommand.kt edits one. Library internals that no job reaches.
package app.textfield

class EditingBuffer(text: String) {
    private val builder = StringBuilder(text)
    var selectionStart = 0
    var selectionEnd = 0
    var compositionStart = -1
    var compositionEnd = -1
    val length: Int get() = builder.length

    fun replace(start: Int, end: Int, text: String) {
        builder.replace(start, end, text)
    }

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }

    fun setComposition(start: Int, end: Int) {
        compositionStart = start
        compositionEnd = end
    }
}
