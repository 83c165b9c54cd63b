// Compose runtime's SlotReader (internal to the library), as app/ui/keyed/ComposeLambda.kt branch 21 reads the current group. Library internals that no job reaches.
package app.ui.keyed

class GroupReader {
    val currentGroup: Int get() = 0
    val currentEnd: Int get() = 0
    val parent: Int get() = -1

    fun skipGroup(): Int = 0
}
