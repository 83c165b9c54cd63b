// A library's flow synchroniser (renamed), the receiver of RefreshCoroutine.kt's refreshFlowSync. Library internals that no job reaches.
package flowsync

import kotlinx.coroutines.CoroutineScope

class FlowSync {
    fun runAll(scope: CoroutineScope) {}
}
