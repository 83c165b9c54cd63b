// A library's flow-collecting owner (renamed), the receiver of RefreshCoroutine.kt's refreshFlowCollector. Library internals that no job reaches.
package sources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowCollector {
    val source = Source()

    class Source {
        fun source(): Flow<Any?> = emptyFlow()
    }
}
