// Compose animation's SeekableTransitionState (obfuscated), as SuspendTask.kt's kinds 3 and 12 use it. Library internals that no job reaches.
package s

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

class v0_2 {
    var h: Any? = null
    var m: Continuation<Any?>? = null
    val n: Mutex = Mutex()
    val k: Any? = null

    fun I0(fraction: Float, target: Any?) {}

    fun w0(): Any? = null
}
