// Compose ui's PointerInputChange (renamed), as layout/SelectionScrollSuspend.kt reads and consumes it. Library internals that no job reaches.
package pointer

class PointerChange(val id: Long, val type: Int, val position: Long, val uptime: Long, val pressed: Boolean) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}
