// Compose foundation's internal text-drag gesture blocks, as the SendBytesTask (kind 0) starts them. Library internals no job reaches.
package app.coroutines2

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DragGestureJob(
    val scope: PointerInputScope,
    val callback: SocketCallback,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
