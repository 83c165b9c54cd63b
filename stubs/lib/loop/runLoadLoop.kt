// Compose foundation's awaitEachGesture (renamed), as StartupEffect.kt runs its gesture blocks; each gesture runs the block on the pointer-event scope.
package loop

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import input.AppConfig

suspend fun runLoadLoop(config: AppConfig, block: suspend (Any?) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    config.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
}
