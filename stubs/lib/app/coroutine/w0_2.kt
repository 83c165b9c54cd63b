// Compose runtime's merged collect-in-context body (obfuscated), as SuspendTask.kt's kind 10 runs it. Library internals that no job reaches.
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class w0_2(val a: Any?, val b: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = Unit
}
