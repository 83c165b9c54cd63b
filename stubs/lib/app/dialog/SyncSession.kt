// A synchronisation session of a library (unnamed in the code), the receiver of RefreshCoroutine.kt's refreshSyncSession. Library internals that no job reaches.
package app.dialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class SyncSession(val scope: Job) {
    val state = State()
    val handle: AutoCloseable? = null

    class State {
        val counter = MutableStateFlow(0)
        val pending = MutableStateFlow(0)
        var job: Any? = null

        fun reset(counter: Int, pending: Int) {}
    }
}
