// Compose runtime's Operation.Deactivate (renamed holder; internal to the library), as app/ui/keyed/ComposeLambda.kt branch 21 queues it: plain marker. Library internals that no job reaches.
package changes

object Operations {
    val deactivate: Any = Any()
}
