// Compose runtime's merged static helpers (obfuscated), as PosJobCoroutine.kt's collectAfterFrame calls z (the frame clock). Library internals that no job reaches.
package q0

import kotlin.coroutines.CoroutineContext

object d_2 {
    fun z(context: CoroutineContext): FrameClock = FrameClock()

    class FrameClock {
        suspend fun c(callback: Any?) {}
    }
}
