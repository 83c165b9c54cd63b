// Compose runtime's snapshotFlow body (obfuscated), as SuspendTask.kt builds flows from it. Library internals that no job reaches.
package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

class p3_2(val block: Any?, val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {}
}
