// Compose ui's AwaitPointerEventScope (renamed), as layout/SelectionScrollSuspend.kt awaits events, reads the node size and the view configuration. Library internals that no job reaches.
package pointer

interface PointerHandlerScope {
    val node: Node
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent

    class Node(val size: Long)

    class ViewConfiguration(val longPressTimeoutMillis: Long, val touchSlop: Float)
}
