// Compose foundation's merged scroll body (obfuscated), as SuspendTask.kt's kind 21 runs it. Library internals that no job reaches.
package t

import kotlinx.coroutines.CoroutineScope

class s0_2(val a: Any?, val b: Any?, val block: suspend (Any?) -> Any?, val c: Any?, val completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = Unit
}
