// Kotlin's math roundToInt (renamed holder), as layout/LayoutDrawer.kt centres a placeable; and Compose foundation's selection pointer steps, as layout/SelectionScrollSuspend.kt runs them (library internals that no job reaches).
package util

import kotlin.math.roundToInt
import pointer.PointerEvent
import pointer.PointerHandlerScope

object ResultUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()

    suspend fun awaitDownEvent(scope: PointerHandlerScope): PointerEvent {
        while (true) {
            val event = scope.awaitPointerEvent(pointer.PointerPass.Main)
            if (event.changes.any { it.pressed }) return event
        }
    }

    fun isMouseEvent(event: PointerEvent): Boolean = event.changes.any { it.type == 3 }

    @Suppress("UNUSED_PARAMETER")
    suspend fun handleMouseSelection(scope: PointerHandlerScope, mouse: Any?, clicks: Any?, event: PointerEvent) {}

    @Suppress("UNUSED_PARAMETER")
    suspend fun handleTouchSelection(scope: PointerHandlerScope, drag: Any?, event: PointerEvent) {}
}
