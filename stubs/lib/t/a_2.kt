// WorkManager's constraint controller callback body (obfuscated), as SuspendTask.kt's else kind builds it. Library internals that no job reaches.
package t

import kotlinx.coroutines.channels.ProducerScope

class a_2(val a: Any?, val completion: Any?, val kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Any?>) {}
}
