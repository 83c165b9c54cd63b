// Compose runtime's merged state collector (obfuscated), as PosJobCoroutine.kt's collectIntoState builds it. Library internals that no job reaches.
package q0

import kotlinx.coroutines.flow.FlowCollector

class b2_2(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
