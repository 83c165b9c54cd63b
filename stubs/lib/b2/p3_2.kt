// Compose ui's merged snapshot-flow block (obfuscated), as MultiStepCoroutine.kt's collectFlowInto starts it. Library internals that no job reaches.
package b2

import kotlinx.coroutines.flow.FlowCollector

class p3_2(val block: Any?, val completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {}
}
