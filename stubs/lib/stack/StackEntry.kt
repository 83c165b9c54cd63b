// navigation's NavBackStackEntry (renamed), as app/coroutines2/LaunchEffect.kt kind 1 reads its id. Library internals that no job reaches.
package stack

class StackEntry(val id: String)
