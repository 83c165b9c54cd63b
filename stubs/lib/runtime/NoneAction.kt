// Compose runtime's no-op action (renamed), as RefreshCoroutine.kt passes it. Library internals that no job reaches.
package runtime

object NoneAction {
    val instance: Any? = null
}
