// Compose animation's merged collector (obfuscated), as SuspendTask.kt's kind 11 collects into it. Library internals that no job reaches.
package r

import kotlinx.coroutines.flow.FlowCollector

class m_2(val a: Any?, val b: Any?, val c: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
