// Compose ui's SubcomposeMeasureScope (renamed): subcompose(slotId, content) as app/ui/keyed/ComposeLambda.kt calls it with a compiled content lambda. Library internals that no job reaches.
package measure

interface SubcomposeScope {
    fun subcompose(slotId: Any?, content: Any?): List<Any?>
}
