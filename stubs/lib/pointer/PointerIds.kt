// Compose ui's PointerId equality (renamed): two packed ids are the same pointer when equal. Library internals that no job reaches.
package pointer

object PointerIds {
    fun sameId(first: Long, second: Long): Boolean = first == second
}
