// Compose ui's merged suspend predicate (obfuscated), as PosJobCoroutine.kt passes it to first(). Library internals that no job reaches.
package h4

import kotlin.coroutines.Continuation

class e_2(val kind: Int, val completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(p1: Any?): Boolean = true
}
