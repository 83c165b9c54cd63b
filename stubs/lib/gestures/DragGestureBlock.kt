// Compose foundation's detectDragGestures block (renamed), as StartupEffect.kt runs it with its callbacks. Library internals that no job reaches.
package gestures

class DragGestureBlock(
    val defaults: GestureDefaults,
    val state: Any?,
    val completion: Any?,
    val onStart: Any?,
    val onDrag: Any?,
    val onEnd: Any?,
    val onCancel: Any?,
    val extra: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
