// Compose runtime's merged flow collector (renamed), as RefreshCoroutine.kt builds it. Library internals that no job reaches.
package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

class FlowReducer(val first: Any?, val second: Any?, val third: Any?, val host: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
