// Compose foundation's awaitEachGesture (renamed), as StartupEffect.kt runs its gesture blocks; each gesture runs the block on the pointer-event scope.
package loop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun runLoadLoop(config: PointerInputScope, block: suspend (Any?) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    config.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
}
