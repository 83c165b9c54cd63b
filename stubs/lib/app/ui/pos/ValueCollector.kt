// A library's merged flow collector (renamed), as RefreshCoroutine.kt's refreshFlowCollector builds it. Library internals that no job reaches.
package app.ui.pos

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(val kind: Int, val last: Any?, val collector: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
