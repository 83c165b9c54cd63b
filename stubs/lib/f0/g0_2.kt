// Compose foundation's text-gesture body (obfuscated), as SuspendTask.kt's kind 2 runs it. Library internals that no job reaches.
package f0

import kotlinx.coroutines.CoroutineScope

class g0_2(val a: Any?, val b: Any?, val c: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = Unit
}
