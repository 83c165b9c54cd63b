// Compose runtime's flow-collecting owner (renamed), the receiver of RefreshCoroutine.kt's refreshFlowCollectorHost. Library internals that no job reaches.
package runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class FlowCollectorHost {
    val source = Source()

    class Source {
        fun source(): Flow<Any?> = emptyFlow()
    }
}
