// Compose foundation's merged gesture block (obfuscated), as PosJobCoroutine.kt's detectGestures starts it. Library internals that no job reaches.
package h4

import kotlinx.coroutines.CoroutineScope

class b_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
