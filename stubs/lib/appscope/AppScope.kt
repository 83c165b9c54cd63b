// A library scope holding its block (renamed), the receiver of RefreshCoroutine.kt's refreshAppScope. Library internals that no job reaches.
package appscope

class AppScope(val block: suspend (AppScope) -> Unit)
