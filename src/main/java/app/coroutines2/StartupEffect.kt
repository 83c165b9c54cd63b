/*
 * Runs one handler for a listener against a pointer input scope, chosen by kind. Kind 0 runs
 * ImageServer inside a child coroutine scope. Kind 1 runs runLoadLoop with a GestureBlock. Any
 * other kind wires listener callbacks into adapters and runs a drag gesture block through
 * runLoadLoop.
 */
package app.coroutines2

import adapters.ActionAdapter
import androidx.compose.ui.input.pointer.PointerInputScope
import callbacks.ListenerDragCallback
import gestures.DragGestureBlock
import gestures.GestureDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import loop.runLoadLoop

// Suspend block run against an input scope; [kind] selects which handler is run for the listener.
class StartupEffect(
    private val pointerScope: PointerInputScope,
    private val listener: WebSocketListener,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // coroutineScope suspends until the block and every child it launches finish, and it
            // rethrows their failures to the caller.
            0 -> coroutineScope(ImageServer(pointerScope, listener, null, 0))
            1 -> runLoadLoop(pointerScope, GestureBlock(listener, null))
            else -> {
                // Every callback is built from the same listener, so start, end, cancel and drag
                // events all reach it.
                val onStart = ListenerCallback(listener, 0)
                val onEnd = UiCollectJob(listener, 0)
                val onCancel = UiCollectJob(listener, 1)
                val onDrag = ListenerDragCallback(listener, 6)
                val startAdapter = CallbackAdapter(onStart, 4)
                val endAdapter = ActionAdapter(onEnd, 27)
                // Shared holder that the gesture block updates while it runs.
                val dragState = kotlin.jvm.internal.y_2()
                runLoadLoop(
                    pointerScope,
                    DragGestureBlock(GestureDefaults.DEFAULT, dragState, null, startAdapter, onDrag, onCancel, endAdapter, null)
                )
            }
        }
    }
}
