// Compose foundation's merged text-input collector (obfuscated), as MultiStepCoroutine.kt's collectFlowInto builds it. Library internals that no job reaches.
package f0

import kotlinx.coroutines.flow.FlowCollector

class n_2(val state: Any?, val service: Any?, val manager: Any?, val options: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
