// navigation's Navigator with its NavigatorState (renamed), as app/coroutines2/LaunchEffect.kt kind 1 marks entries complete. Library internals that no job reaches.
package stack

open class EntryNavigator {
    private val navigatorState = State()

    fun state(): State = navigatorState

    class State {
        @Suppress("UNUSED_PARAMETER")
        fun complete(entry: StackEntry) {}
    }
}
