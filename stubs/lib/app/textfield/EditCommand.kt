// Compose ui-text's EditCommand, as SetComposingTextCommand.kt implements it; the real one applies to an EditingBuffer whose members are internal to the library. Library internals that no job reaches.
package app.textfield

interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}
