// Compose foundation's per-gesture block (renamed), as StartupEffect.kt kind 1 runs it. Library internals that no job reaches.
package app.coroutines2

class GestureBlock(val listener: Any?, val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
