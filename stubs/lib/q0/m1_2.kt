// Compose runtime's Recomposer (obfuscated), as PosJobCoroutine.kt reads its state flow and MultiStepCoroutine.kt's runRecomposer runs it. Library internals that no job reaches.
package q0

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class m1_2 {
    val r: StateFlow<Any?> = MutableStateFlow(null)
    val b = Any()
    var c: Job? = null
    val d: Throwable? = null
    val u: Any? = null

    fun t() {}

    fun w(): List<Any?> = emptyList()

    companion object {
        val v = MutableStateFlow<Any?>(null)
    }
}
