// Compose ui's PointerId equality (renamed holder), as layout/SelectionScrollSuspend.kt matches a pointer. Library internals that no job reaches.
package pointer

object PointerIds {
    fun same(first: Long, second: Long): Boolean = first == second
}
