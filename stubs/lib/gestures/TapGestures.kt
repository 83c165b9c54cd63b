// Compose foundation's awaitFirstDown (renamed holder), as layout/SelectionScrollSuspend.kt waits for the first down. Library internals that no job reaches.
package gestures

import pointer.PointerChange
import pointer.PointerHandlerScope
import pointer.PointerPass

object TapGestures {
    suspend fun awaitFirstDown(scope: PointerHandlerScope, requireUnconsumed: Boolean, pass: PointerPass): PointerChange {
        while (true) {
            val down = scope.awaitPointerEvent(pass).changes.firstOrNull { it.pressed && !(requireUnconsumed && it.isConsumed) }
            if (down != null) return down
        }
    }
}
