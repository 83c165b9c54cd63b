// Compose foundation's pointer-input coroutine block (renamed, merged kind), as StartupEffect.kt kind 0 runs it. Library internals that no job reaches.
package app.coroutines2

import kotlinx.coroutines.CoroutineScope

class ImageServer(val config: Any?, val listener: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
