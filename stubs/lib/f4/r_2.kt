// material3's merged interaction collector (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package f4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class r_2(val kind: Int, val node: Any?, val scope: CoroutineScope) : FlowCollector<Any?> {
    constructor(kind: Int, node: Any?, progress: Any?) : this(kind, node, kotlinx.coroutines.GlobalScope)

    override suspend fun emit(value: Any?) {}
}
