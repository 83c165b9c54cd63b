// Compose ui's MeasurePolicy as a subcompose layout calls it (renamed): scope, measurables and packed constraints, as app/ui/keyed/ComposeLambda.kt branch 20 calls it. Library internals that no job reaches.
package measure

interface MultiMeasurePolicy {
    fun measure(scope: SubcomposeScope, measurables: List<Any?>, constraints: Long): Any?
}
