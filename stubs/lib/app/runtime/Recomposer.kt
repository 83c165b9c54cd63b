// Compose runtime's Recomposer (renamed): its lock, runner job, state, work continuation and close cause, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    val stateLock = Any()
    var runnerJob: Job? = null
    val state = MutableStateFlow(RecomposerState.Idle)
    var workContinuation: Any? = null
    var closeCause: Throwable? = null
}
