// Compose ui's PointerInputChange (renamed): the pointer's id and whether it is down, as app/codec/CompositeHandler.kt reads it, and as layout/SelectionScrollSuspend.kt reads and consumes it. Library internals that no job reaches.
package pointer

class PointerChange(val id: Long, val type: Int, val position: Long, val uptime: Long, val pressed: Boolean) {
    val isDown: Boolean get() = pressed

    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
