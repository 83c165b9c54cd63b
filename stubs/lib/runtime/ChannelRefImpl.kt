// Compose runtime's invalidated reference (renamed), as RefreshCoroutine.kt refreshes it. Library internals that no job reaches.
package runtime

class ChannelRefImpl {
    fun refresh() {}
}
