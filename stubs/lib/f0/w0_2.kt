// Compose foundation's merged gesture block (obfuscated), as PosJobCoroutine.kt's detectInScope starts it. Library internals that no job reaches.
package f0

import kotlinx.coroutines.CoroutineScope

class w0_2(val scope: Any?, val state: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
