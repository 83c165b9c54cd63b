// Compose ui's CommitTextCommand (renamed), as FunctionDispatcher.kt's selector 2 builds it. Library internals that no job reaches.
package app.textfield

class CommitTextCommand(val text: String, val newCursorPosition: Int)
