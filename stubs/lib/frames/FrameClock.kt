// Compose runtime's monotonic frame clock lookup (renamed), as RefreshCoroutine.kt's refreshChannelLoop calls it. Library internals that no job reaches.
package frames

import kotlin.coroutines.CoroutineContext

fun frameClock(context: CoroutineContext): FrameClock = FrameClock()

class FrameClock {
    suspend fun awaitFrame(callback: Any?) {}
}
