// Compose runtime's ChangeList (internal to the library), as app/ui/keyed/ComposeLambda.kt branch 21 queues a deactivate operation. Library internals that no job reaches.
package app.ui.keyed

class ChangeList {
    val operations: OperationList = OperationList()

    @Suppress("UNUSED_PARAMETER")
    fun flushPending(force: Boolean) {}
}
