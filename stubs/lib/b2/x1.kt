// Compose ui's merged recomposer block (obfuscated), as MultiStepCoroutine.kt's runRecomposer runs it. Library internals that no job reaches.
package b2

import kotlinx.coroutines.CoroutineScope

class x1(val block: Any?, val frameClock: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
