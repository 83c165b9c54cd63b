// Compose ui's PointerId equality (renamed holder): two packed ids are the same pointer when equal, as app/codec/CompositeHandler.kt and layout/SelectionScrollSuspend.kt match a pointer. Library internals that no job reaches.
package pointer

object PointerIds {
    fun sameId(first: Long, second: Long): Boolean = first == second

    fun same(first: Long, second: Long): Boolean = first == second
}
