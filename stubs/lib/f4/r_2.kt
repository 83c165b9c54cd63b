// material3's merged interaction collector (obfuscated), as PosJobCoroutine.kt, SuspendTask.kt and MultiStepCoroutine.kt build it. Library internals that no job reaches.
package f4

import kotlinx.coroutines.flow.FlowCollector

class r_2(val kind: Int, val node: Any?, val scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
