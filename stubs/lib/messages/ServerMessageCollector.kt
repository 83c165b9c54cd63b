// Compose foundation's pointer-input coroutine block (renamed, merged kind), as app/coroutines2/LaunchEffect.kt kind 0 launches it. Library internals that no job reaches.
package messages

import kotlinx.coroutines.CoroutineScope

class ServerMessageCollector(val config: Any?, val actions: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
