// Compose foundation's merged gesture block (obfuscated), as PosJobCoroutine.kt's detectInScope starts it, and TypefaceLoader's dialog host builds it without a kind. Library internals that no job reaches.
package f0

import kotlinx.coroutines.CoroutineScope

class w0_2(val scope: Any?, val state: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(scope: Any?, state: Any?, completion: Any?, continuation: kotlin.coroutines.Continuation<*>?) : this(scope, state, completion, 0)

    override suspend fun invoke(p1: CoroutineScope) {}
}
