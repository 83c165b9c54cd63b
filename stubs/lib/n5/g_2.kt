// WorkManager's combined constraints flow (obfuscated), as SuspendTask.kt's else kind builds it. Library internals that no job reaches.
package n5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class g_2(val flows: Array<*>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
