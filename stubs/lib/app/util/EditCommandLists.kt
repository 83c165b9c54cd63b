// The edit-command list builder (renamed listOf), as FunctionDispatcher.kt's selector 2 calls it. Library internals that no job reaches.
package app.util

object EditCommandLists {
    fun of(vararg commands: Any?): List<Any?> = commands.toList()
}
